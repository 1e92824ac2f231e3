/*
 * Declares a key-value preference store for strings, booleans and longs, with removal by key and a
 * nullable current business id.
 */
package com.obdatro.bayaandroid.utils

interface SharedPreferenceUtils {

    fun getPreferenceString(key: String) : String?
    fun setPreferenceString(key: String, value: String)
    fun removePreference(key: String)

    fun setPreferenceBoolean(key: String, value: Boolean)
    fun getPreferenceBoolean(key: String, def: Boolean): Boolean

    fun setPreferenceLong(key: String, value: Long)
    fun getPreferenceLong(key: String, def: Long): Long

    /**
     * Accepts a nullable value, unlike setPreferenceString, so callers need not check it first.
     */
    fun setStringIfNotNull(key: String, value: String?)

    /**
     * The current business's id, null while none is stored.
     */
    val businessId: Long?

}
