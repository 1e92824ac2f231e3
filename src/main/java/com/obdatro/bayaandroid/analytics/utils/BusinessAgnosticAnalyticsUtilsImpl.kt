/*
 * Sends each analytics event to two sinks: a Firebase helper and the app's own analytics
 * repository. logEvent turns the event into a Bundle on an IO coroutine and logs it to Firebase
 * first. It then rebuilds the same bundle into an AnalyticsRequestModel through its builder and
 * hands it to the repository. Bundle values are read as strings and parsed into booleans, ints,
 * longs or a list where the builder takes typed values. Errors while building or sending the
 * request model are logged and swallowed, so they never reach the caller and don't undo the
 * Firebase log.
 */
package com.obdatro.bayaandroid.analytics.utils

import android.content.Context
import android.os.Bundle

import com.obdatro.bayaandroid.analytics.helpers.FirebaseAnalyticsHelper
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.models.AnalyticsParamName
import com.obdatro.bayaandroid.analytics.models.get
import com.obdatro.bayaandroid.analytics.network.models.AnalyticsRequestModel
import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository
import com.obdatro.bayaandroid.base.utils.Scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * A null userId means the request model is built without a user id.
 */
class BusinessAgnosticAnalyticsUtilsImpl(
    private val userId: String?,
    private val analyticsRepository: AnalyticsRepository,
    ctxScope: Scope<Context>
) : AnalyticsUtils {
    /**
     * Built on first use, which is inside the first logEvent coroutine, so ctxScope is read only
     * at that moment.
     */
    private val firebaseAnalyticsHelper by lazy {
        FirebaseAnalyticsHelper(
            ctxScope.latestNotNull()
        )
    }

    override fun logEvent(analyticsEvent: AnalyticsEvents) {
        // Each call launches on a fresh scope, so logEvent returns at once and the caller cannot
        // await or cancel the logging.
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = analyticsEvent.toBundle()
            Timber.d("Analytics:: current userId: $userId")
            Timber.d("Analytics:: logging event ${analyticsEvent.eventName.get()} $bundle")
            // Runs before the request model is built, so Firebase still gets the event when the
            // repository step below fails.
            firebaseAnalyticsHelper.logEvent(analyticsEvent.eventName.get(), bundle)
            // The try covers both building and sending, so a parse error such as toInt on a
            // non-numeric string ends in the catch and the event only reaches Firebase.
            try {
                val analyticsModel = bundleToAnalyticsRequestModel(analyticsEvent.eventName.get(), bundle)
                analyticsRepository.logBayaAnalytics(analyticsModel)
            } catch (ex: Throwable) {
                Timber.d("Analytics:: error $ex")
            }
        }
    }

    /**
     * Copies only keys present in the bundle and leaves the other builder fields unset; for
     * example LIST_SIZE "12" and IS_USER_LOGGED_IN "true" become setListSize(12) and
     * setUserLoggedIn(true).
     */
    private fun bundleToAnalyticsRequestModel(eventName: String, bundle: Bundle): AnalyticsRequestModel {
        val builder = AnalyticsRequestModel.Builder(eventName)
        userId?.let { builder.setUserId(it) }
        if (bundle.containsKey(AnalyticsParamName.IS_USER_LOGGED_IN.get())) {
            // getString returns null when the stored value is not a String, and then !! throws,
            // which the caller's catch absorbs.
            val isUserLoggedIn = bundle.getString(AnalyticsParamName.IS_USER_LOGGED_IN.get())!!
            // toBoolean gives true only for "true" in any letter case; any other text, such as
            // "yes", gives false.
            builder.setUserLoggedIn(isUserLoggedIn.toBoolean())
        }
        if (bundle.containsKey(AnalyticsParamName.LIST_SIZE.get())) {
            val listSize = bundle.getString(AnalyticsParamName.LIST_SIZE.get())!!
            builder.setListSize(listSize.toInt())
        }
        if (bundle.containsKey(AnalyticsParamName.BUSINESS_SUBTITLE.get())) {
            builder.setBusinessSubtitle(bundle.getString(AnalyticsParamName.BUSINESS_SUBTITLE.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.BUSINESS_URL.get())) {
            builder.setBusinessUrl(bundle.getString(AnalyticsParamName.BUSINESS_URL.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.BUSINESS_BLOCKS.get())) {
            val businessBlocksStringArray = bundle.getString(AnalyticsParamName.BUSINESS_BLOCKS.get())!!
            // The value is one comma-joined string: "a,b" becomes ["a", "b"], and an empty string
            // becomes a list holding one empty string.
            builder.setBusinessBlocks(businessBlocksStringArray.split(","))
        }
        if (bundle.containsKey(AnalyticsParamName.PREFERRED_CONTACT.get())) {
            builder.setPreferredContacts(bundle.getString(AnalyticsParamName.PREFERRED_CONTACT.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.GALLERY_INDEX.get())) {
            val galleryIndex = bundle.getString(AnalyticsParamName.GALLERY_INDEX.get())!!
            builder.setGalleryIndex(galleryIndex.toInt())
        }
        if (bundle.containsKey(AnalyticsParamName.OPERATING_INDEX.get())) {
            val operatingIndex = bundle.getString(AnalyticsParamName.OPERATING_INDEX.get())!!
            builder.setOperatingIndex(operatingIndex.toInt())
        }
        if (bundle.containsKey(AnalyticsParamName.PRODUCT_ID.get())) {
            builder.setProductId(bundle.getString(AnalyticsParamName.PRODUCT_ID.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.PRODUCT_NAME.get())) {
            builder.setProductName(bundle.getString(AnalyticsParamName.PRODUCT_NAME.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.CATEGORY_ID.get())) {
            builder.setCategoryId(bundle.getString(AnalyticsParamName.CATEGORY_ID.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.CATEGORY_INDEX.get())) {
            val index = bundle.getString(AnalyticsParamName.CATEGORY_INDEX.get())!!
            builder.setCategoryIndex(index.toInt())
        }
        if (bundle.containsKey(AnalyticsParamName.CATEGORY_NAME.get())) {
            builder.setCategoryName(bundle.getString(AnalyticsParamName.CATEGORY_NAME.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.WHYUS_ID.get())) {
            builder.setWhyusId(bundle.getString(AnalyticsParamName.WHYUS_ID.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.WHYUS_INDEX.get())) {
            val index = bundle.getString(AnalyticsParamName.WHYUS_INDEX.get())!!
            builder.setWhyusIndex(index.toInt())
        }
        if (bundle.containsKey(AnalyticsParamName.CATEGORY_INDEX.get())) {
            val index = bundle.getString(AnalyticsParamName.CATEGORY_INDEX.get())!!
            builder.setCategoryIndex(index.toInt())
        }
        if (bundle.containsKey(AnalyticsParamName.CATEGORY_NAME.get())) {
            builder.setCategoryName(bundle.getString(AnalyticsParamName.CATEGORY_NAME.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.WHYUS_ID.get())) {
            builder.setWhyusId(bundle.getString(AnalyticsParamName.WHYUS_ID.get()))
        }
        if (bundle.containsKey(AnalyticsParamName.WHYUS_INDEX.get())) {
            val index = bundle.getString(AnalyticsParamName.WHYUS_INDEX.get())!!
            builder.setWhyusIndex(index.toInt())
        }
        if (bundle.containsKey(AnalyticsParamName.TIME_DIFF.get())) {
            val timeDiff = bundle.getString(AnalyticsParamName.TIME_DIFF.get())!!
            // A non-numeric value makes toLong throw NumberFormatException, which the caller's
            // catch absorbs.
            builder.setTimeDiff(timeDiff.toLong())
        }
        return builder.build()
    }
}
