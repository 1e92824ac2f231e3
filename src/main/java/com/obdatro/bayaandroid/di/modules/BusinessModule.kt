/*
 * Dagger module that supplies the current business id and web id in three forms: nullable values
 * read from the session cache, non-null values read from shared preferences that fall back to 0
 * and an empty string, and a combined BusinessAndWebId taken from the cache. When the cache lacks
 * either value, the combined form opens the business list before it returns.
 */
package com.obdatro.bayaandroid.di.modules

import com.obdatro.bayaandroid.SharedPrefenceKeys
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import dagger.Module
import dagger.Provides
import timber.log.Timber

@Module
class BusinessModule {

    /**
     * provide Optional<businessId>
     */
    @Provides
    fun provideOptionalBusinessId(
        businessSessionCache: BusinessSessionCache
    ): Long? {
        Timber.d("providing optional businessId ${businessSessionCache.businessId}")
        // Returns null when the session cache has no business id, so consumers must handle its
        // absence.
        return businessSessionCache.businessId
    }

    /**
     * provide Optional<webId>
     */
    @Provides
    fun provideOptionalWebId(
        businessSessionCache: BusinessSessionCache
    ): String? {
        Timber.d("providing optional webId ${businessSessionCache.businessShortname}")
        // Returns the cached shortname as the web id, or null when none is cached.
        return businessSessionCache.businessShortname
    }

    /**
     * provide businessId, as stored in the shared preferences
     */
    @Provides
    fun provideBusinessId(sharedPreferenceUtils: SharedPreferenceUtils): Long =
        sharedPreferenceUtils.getPreferenceLong(SharedPrefenceKeys.CURRENT_BUSINESS_ID, 0L)

    /**
     * provide webId, as stored in the shared preferences
     */
    @Provides
    fun provideWebId(sharedPreferenceUtils: SharedPreferenceUtils): String =
        sharedPreferenceUtils.getPreferenceString(SharedPrefenceKeys.CURRENT_BUSINESS_WEBID).orEmpty()

    /**
     * providing both businessId and webId;
     * opens the business list when either is missing
     */
    @Provides
    fun provideBusinessAndWebId(
            router: Router,
            businessSessionCache: BusinessSessionCache
    ): BusinessAndWebId {
        Timber.d("providing businessId ${businessSessionCache.businessId} ${businessSessionCache.businessShortname}")
        val businessId = businessSessionCache.businessId
        val shortName = businessSessionCache.businessShortname

        // Both values must be present; if only one is cached, the pair is treated as missing.
        return if (businessId != null && shortName != null) {
            BusinessAndWebId(businessId, shortName)
        } else {
            router.openBusinessListActivity()
            // After routing to the business list, a placeholder pair of 0 and an empty shortname
            // is still returned because the provider must yield a non-null value.
            BusinessAndWebId(0, "")
        }
    }

}
