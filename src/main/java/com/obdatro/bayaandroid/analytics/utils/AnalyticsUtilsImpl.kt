/*
 * Logs each analytics event twice, once to Firebase and once to the app's own server, on a
 * background coroutine. logEvent turns the event into a Bundle and hands it to a lazily built
 * FirebaseAnalyticsHelper. It then converts the same Bundle into an AnalyticsRequestModel and
 * sends it through AnalyticsRepository. The conversion reads each known parameter as a string and
 * parses numbers and flags. It also adds the user id and, for most event names, a business id
 * taken from the provider.
 */
package com.obdatro.bayaandroid.analytics.utils

import android.content.Context
import android.os.Bundle
import com.obdatro.bayaandroid.analytics.helpers.FirebaseAnalyticsHelper
import com.obdatro.bayaandroid.analytics.models.AnalyticsEventName
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.models.AnalyticsParamName
import com.obdatro.bayaandroid.analytics.models.get
import com.obdatro.bayaandroid.analytics.network.models.AnalyticsRequestModel
import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository
import com.obdatro.bayaandroid.base.utils.Scope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Analytics utility implementation
 */
class AnalyticsUtilsImpl constructor(
    ctxScope: Scope<Context>,
    val userId: String?,
    private val businessIdProvider: Provider<out Long?>,
    private val  analyticsRepository: AnalyticsRepository,
) : AnalyticsUtils {

    /**
     * Built on first use, which happens inside the first logEvent coroutine, so the context is
     * read from ctxScope at that moment rather than when this object is constructed.
     */
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by lazy {
        FirebaseAnalyticsHelper(ctxScope.latestNotNull())
    }

    init {
        Timber.d("Analytics:: recreating instance with userId $userId")
    }

    /**
     * Returns at once: the work runs in a fresh CoroutineScope on Dispatchers.IO that nothing
     * keeps or cancels, so callers get no result or error back. Firebase logging comes first and
     * sits outside the try, so only request building and the server send are guarded.
     */
    override fun logEvent(analyticsEvent: AnalyticsEvents) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = analyticsEvent.toBundle()
            Timber.d("Analytics:: current userId: ${userId}")
            Timber.d("Analytics:: logging event ${analyticsEvent.eventName.get()} $bundle")
            firebaseAnalyticsHelper.logEvent(
                analyticsEvent.eventName.get(),
                bundle,
            )
            // The catch also covers bundleToAnalyticsRequestModel, so a null value behind !! or
            // non-numeric text in a number field is logged here and the server send is skipped. By
            // then the Firebase event has already been logged.
            try {
                analyticsRepository.logBayaAnalytics(
                    bundleToAnalyticsRequestModel(analyticsEvent.eventName.get(), bundle)
                )
            } catch (t: Throwable) {
                Timber.d("Analytics:: error $t")
            }

        }
    }

    /**
     * True for any event name outside this list of nine, and the list is rebuilt on every call.
     * Example: BUSINESS_LIST_VIEW gives false, so the provider's business id is not attached to
     * that event.
     */
    private fun checkIfNeedBusinessId(eventName: String): Boolean {
        return !(arrayListOf(
            AnalyticsEventName.BUSINESS_LIST_POPULATE.get(),
            AnalyticsEventName.BUSINESS_LIST_VIEW.get(),
            AnalyticsEventName.ONBOARDING_ADD_BLOCK_SAVE_EVENT.get(),
            AnalyticsEventName.ONBOARDING_ADD_BLOCK_VIEW_EVENT.get(),
            AnalyticsEventName.ONBOARDING_BASICS_VIEW_EVENT.get(),
            AnalyticsEventName.ONBOARDING_BUSINESS_TYPE_VIEW_EVENT.get(),
            AnalyticsEventName.ONBOARDING_SAVE_EVENT.get(),
            AnalyticsEventName.USER_LOGIN_CLICK.get(),
            AnalyticsEventName.USER_LOGOUT_CLICK.get(),
        ).contains(eventName))
    }

    /**
     * Every field is read from the Bundle with getString, so callers must store values as strings.
     * Numeric fields are parsed with toInt or toLong and throw on text that is not a number.
     */
    private fun bundleToAnalyticsRequestModel(
        eventName: String,
        bundle: Bundle,
    ): AnalyticsRequestModel {
        val builder = AnalyticsRequestModel.Builder(eventName)

        // Applied only when the provider returns a non-null id and the event name needs one. The
        // BUSINESS_ID block below calls setBusinessId again afterwards. For an event carrying
        // both, e.g. provider 42 and bundle "7", the setter receives 42 and then 7.
        businessIdProvider.get()?.let { businessId ->
            if (checkIfNeedBusinessId(eventName)) {
                builder.setBusinessId(businessId)
            }
        }

        if (userId != null) {
            builder.setUserId(userId)
        }
        // toBoolean is true only for "true" in any letter case: "TRUE" gives true, while "yes" or
        // "1" gives false.
        if (bundle.containsKey(AnalyticsParamName.IS_USER_LOGGED_IN.get())) {
            builder.setUserLoggedIn(
                bundle.getString(
                    AnalyticsParamName.IS_USER_LOGGED_IN.get()
                )!!.toBoolean()
            )
        }

        if (bundle.containsKey(AnalyticsParamName.BUSINESS_ID.get())) {
            builder.setBusinessId(
                bundle.getString(AnalyticsParamName.BUSINESS_ID.get())!!.toLong()
            )
        }

        if (bundle.containsKey(AnalyticsParamName.LIST_SIZE.get())) {
            builder.setListSize(
                bundle.getString(AnalyticsParamName.LIST_SIZE.get())!!.toInt()
            )
        }

        if (bundle.containsKey(AnalyticsParamName.BUSINESS_NAME.get())) {
            builder.setBusinessName(
                bundle.getString(AnalyticsParamName.BUSINESS_NAME.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.BUSINESS_SUBTITLE.get())) {
            builder.setBusinessSubtitle(
                bundle.getString(AnalyticsParamName.BUSINESS_SUBTITLE.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.BUSINESS_URL.get())) {
            builder.setBusinessUrl(
                bundle.getString(AnalyticsParamName.BUSINESS_URL.get())
            )
        }

        // Splits on commas with no trimming: "hero,gallery" gives two entries, and "hero, gallery"
        // keeps the leading space on the second entry.
        if (bundle.containsKey(AnalyticsParamName.BUSINESS_BLOCKS.get())) {
            builder.setBusinessBlocks(
                bundle.getString(AnalyticsParamName.BUSINESS_BLOCKS.get())!!
                    .split(",")
            )
        }

        if (bundle.containsKey(AnalyticsParamName.PREFERRED_CONTACT.get())) {
            builder.setPreferredContacts(
                bundle.getString(AnalyticsParamName.PREFERRED_CONTACT.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.GALLERY_INDEX.get())) {
            builder.setGalleryIndex(
                bundle.getString(AnalyticsParamName.GALLERY_INDEX.get())!!.toInt()
            )
        }

        if (bundle.containsKey(AnalyticsParamName.OPERATING_INDEX.get())) {
            builder.setOperatingIndex(
                bundle.getString(AnalyticsParamName.OPERATING_INDEX.get())!!.toInt()
            )
        }

        if (bundle.containsKey(AnalyticsParamName.PRODUCT_ID.get())) {
            builder.setProductId(
                bundle.getString(AnalyticsParamName.PRODUCT_ID.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.PRODUCT_NAME.get())) {
            builder.setProductName(
                bundle.getString(AnalyticsParamName.PRODUCT_NAME.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.CATEGORY_ID.get())) {
            builder.setCategoryId(
                bundle.getString(AnalyticsParamName.CATEGORY_ID.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.CATEGORY_INDEX.get())) {
            builder.setCategoryIndex(
                bundle.getString(AnalyticsParamName.CATEGORY_INDEX.get())!!.toInt()
            )
        }

        if (bundle.containsKey(AnalyticsParamName.CATEGORY_NAME.get())) {
            builder.setCategoryName(
                bundle.getString(AnalyticsParamName.CATEGORY_NAME.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.WHYUS_ID.get())) {
            builder.setWhyusId(
                bundle.getString(AnalyticsParamName.WHYUS_ID.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.WHYUS_INDEX.get())) {
            builder.setWhyusIndex(
                bundle.getString(AnalyticsParamName.WHYUS_INDEX.get())!!.toInt()
            )
        }

        if (bundle.containsKey(AnalyticsParamName.CATEGORY_INDEX.get())) {
            builder.setCategoryIndex(
                bundle.getString(AnalyticsParamName.CATEGORY_INDEX.get())!!.toInt()
            )
        }

        if (bundle.containsKey(AnalyticsParamName.CATEGORY_NAME.get())) {
            builder.setCategoryName(
                bundle.getString(AnalyticsParamName.CATEGORY_NAME.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.WHYUS_ID.get())) {
            builder.setWhyusId(
                bundle.getString(AnalyticsParamName.WHYUS_ID.get())
            )
        }

        if (bundle.containsKey(AnalyticsParamName.WHYUS_INDEX.get())) {
            builder.setWhyusIndex(
                bundle.getString(AnalyticsParamName.WHYUS_INDEX.get())!!.toInt()
            )
        }

        // Parsed as Long rather than Int, so values beyond Int range still fit; "1500" becomes
        // 1500L.
        if (bundle.containsKey(AnalyticsParamName.TIME_DIFF.get())) {
            builder.setTimeDiff(
                bundle.getString(AnalyticsParamName.TIME_DIFF.get())!!.toLong()
            )
        }

        return builder.build()
    }

}
