/*
 * Wraps one SharedPreferences file with typed reads, writes and removal. Every write goes through
 * edit()…apply(), so the in-memory value changes at once and the disk write happens in the
 * background. businessId reads the current business id back through the same Long accessor.
 */
package com.obdatro.bayaandroid.utils

import android.content.Context
import android.content.SharedPreferences
import com.obdatro.bayaandroid.SharedPreferenceStore
import com.obdatro.bayaandroid.SharedPrefenceKeys

/**
 * Keeps every value in the private "business_data" preferences of the application.
 */
class SharedPreferenceUtilsImpl(private val appContext: Context) : SharedPreferenceUtils {

    /**
     * The getter asks the context for the preferences on every access instead of caching them; all
     * members still read and write the same file.
     */
    private val preferences: SharedPreferences
        get() = appContext.getSharedPreferences(SharedPreferenceStore.BUSINESS_DATA, Context.MODE_PRIVATE)

    override fun getPreferenceString(key: String): String? = preferences.getString(key, null)

    override fun setPreferenceString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun removePreference(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun setPreferenceBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getPreferenceBoolean(key: String, def: Boolean): Boolean = preferences.getBoolean(key, def)

    override fun setPreferenceLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun getPreferenceLong(key: String, def: Long): Long = preferences.getLong(key, def)

    /**
     * A null value leaves whatever is stored under the key.
     */
    override fun setStringIfNotNull(key: String, value: String?) {
        if (value != null) setPreferenceString(key, value)
    }

    /**
     * A negative stored id, or the -1 default when nothing is stored, gives null. For example, a
     * stored 42 gives 42, while nothing stored gives -1 and so null.
     */
    override val businessId: Long?
        get() = getPreferenceLong(SharedPrefenceKeys.CURRENT_BUSINESS_ID, -1L).takeIf { it >= 0 }
}
