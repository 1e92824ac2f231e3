/*
 * Runs a subscription screen through the Play Billing client. Construction logs a view event,
 * shows loading text and connects; on OK it queries details for the "premium" subscription into
 * skuDetails. processSelection turns those details into SubscriptionModel rows, flags the one at
 * selectedIndex, and posts them to subscriptionListLiveData. triggerSubscribe launches the billing
 * flow for the selected entry, and Play reports back through onPurchasesUpdated. That path
 * acknowledges the purchase if needed, saves it through billingRepository and, on success, stores
 * the tier and posts SubscriptionCompleteAction. Screen outcomes travel as one-shot Actions on
 * subscriptionActionLiveData, and progress text travels on processingResourceLiveData.
 */
package com.obdatro.bayaandroid.features.subscription

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.features.subscription.model.SubscriptionModel
import com.obdatro.bayaandroid.features.subscription.model.toSubPeriod
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.BillingRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

/**
 * It registers itself as the client's PurchasesUpdatedListener in init, so results of any launched
 * flow arrive in onPurchasesUpdated.
 */
class SubscriptionViewModel(
        sharedPreferenceUtils: SharedPreferenceUtils,
        billingClientBuilder: BillingClient.Builder,
        private val activityScope: Scope<Activity>,
        private val billingRepository: BillingRepository,
        private val userUtil: UserUtil,
        private val subscriptionManager: SubscriptionManager,
        private val analyticsUtils: AnalyticsUtils,
        private val router: Router
) : BaseViewModel(sharedPreferenceUtils), PurchasesUpdatedListener {

    sealed class Action {
        object SubscriptionCompleteAction : Action()
        data class ShowBillingUnavailableDialog(val messageResourceId: Int) : Action()
        object CloseScreen : Action()
    }

    /**
     * This is an index into skuDetails that starts at the first entry; only triggerSubscribe
     * checks it against the list size.
     */
    private var selectedIndex = 0
    internal val subscriptionListLiveData = MutableLiveData<List<SubscriptionModel>>()
    internal val subscriptionActionLiveData = SingleLiveEvent<Action>()
    /**
     * Only the details query callback fills this list, and it is appended to and never cleared;
     * its order defines what each selectedIndex means.
     */
    private val skuDetails = arrayListOf<SkuDetails>()
    private val billingClient: BillingClient

    init {
        userUtil.getUserEmail()?.let{ analyticsUtils.logEvent(AnalyticsEvents.SubscriptionViewEvent(it)) }
        // The loading text is hidden only by the details callback, the BILLING_UNAVAILABLE branch,
        // or succeedSubscription.
        processingResourceLiveData.postValue(R.string.loading_subscriptions)
        billingClient = billingClientBuilder
                .setListener(this)
                .build()
        // The connection is asynchronous; the disconnect callback below only logs.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Timber.d("testBilling Disconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only OK and BILLING_UNAVAILABLE have branches; any other code falls through the
                // when with no effect.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        Timber.d("testBilling OK")
                        querySubscriptionProducts()
                    }
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        hideProcessing()
                        // The message is passed as a string resource id for the observer to
                        // resolve.
                        subscriptionActionLiveData.postValue(
                                Action.ShowBillingUnavailableDialog(
                                        R.string.billing_unavailable_message
                                )
                        )
                    }
                }
            }
        })
    }

    override fun onPurchasesUpdated(
            billingResult: BillingResult,
            receivedPurchases: List<Purchase>?
    ) {
        // Purchases are handled only when the response code is OK; other codes, such as a user
        // cancel, skip the loop.
        bothNotNull(billingResult, receivedPurchases) { bResult, purchases ->
            if (bResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {

        Timber.d("purchase::handling purchase")
        // This is posted for every purchase state, but only the PURCHASED branch goes on to
        // replace it with later progress text.
        processingResourceLiveData.postValue(R.string.hold_on)

        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                processingResourceLiveData.postValue(R.string.processing_subscription)

                // Already acknowledged purchases go straight to saving, so a repeated update does
                // not acknowledge twice.
                if (!purchase.isAcknowledged) {
                    Timber.d("purchase::acknowledging purchase")
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    // Saving starts from inside the acknowledge callback, so the server request is
                    // made only after Play has answered.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                        savePurchaseStateToServer(purchase)
                    }
                } else {
                    savePurchaseStateToServer(purchase)
                }
            }
            else -> {
                // don't handle any other purchase states
            }
        }
    }

    private fun savePurchaseStateToServer(purchase: Purchase) {
        Timber.d("purchase::saving purchase to server")

        processingResourceLiveData.postValue(R.string.saving_subscription)

        // Without a stored email, neither the purchase event nor the server save happens.
        userUtil.getUserEmail()?.let { email ->

            analyticsUtils.logEvent(AnalyticsEvents.SubscriptionPurchasedEvent(email))

            // The second block receives the failure and prints its stack trace;
            // succeedSubscription runs only when the first block completes.
            viewModelCatchingScope(
                    {
                        val result = billingRepository.updateBillingSubscription(
                                email,
                                purchase.orderId,
                                purchase.signature,
                                purchase.purchaseToken,
                                purchase.isAutoRenewing
                        )
                        // The membership tier that gets stored comes from the server's response,
                        // not from Play's purchase data.
                        succeedSubscription(result.membership.tier)
                    },
                    {
                        it.printStackTrace()
                    }
            )
        }
    }

    private fun querySubscriptionProducts() {
        // Details are requested for the single subscription id "premium".
        val skuList = ArrayList<String>()
        skuList.add("premium")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // A null list adds nothing, yet processSelection and hideProcessing still run, so
        // observers get an empty list and the loading text clears.
        billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
            skuDetailsList?.let { skuDetails.addAll(it) }
            processSelection()
            hideProcessing()
        }
    }

    private fun processSelection() {
        // Each detail becomes a row whose selected flag is index == selectedIndex; with two
        // details and selectedIndex 1, the flags are false, true. An empty introductoryPrice is
        // turned into null.
        val items = skuDetails.mapIndexed { index, skuDetails ->
            SubscriptionModel(
                    skuDetails.description,
                    skuDetails.price,
                    skuDetails.introductoryPrice?.let { if (it.isEmpty()) null else skuDetails.introductoryPrice },
                    skuDetails.introductoryPriceCycles,
                    index == selectedIndex,
                    skuDetails.subscriptionPeriod.toSubPeriod()
            )
        }
        subscriptionListLiveData.postValue(items)
    }

    /**
     * The list is re-posted only when the index actually changes, so tapping the selected row
     * again does nothing.
     */
    fun selectSubscription(idx: Int) {
        if (selectedIndex != idx) {
            selectedIndex = idx
            processSelection()
        }
    }

    fun triggerSubscribe() {
        userUtil.getUserEmail()?.let { analyticsUtils.logEvent(AnalyticsEvents.SubscriptionPurchaseClickEvent(it)) }
        // This guards against subscribing before details load: with an empty list and
        // selectedIndex 0, 0 > 0 is false and no flow starts.
        if (skuDetails.size > selectedIndex) {
            val skuDetails = skuDetails[selectedIndex]
            val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
            // The flow needs the latest Activity from activityScope; its outcome arrives later
            // through onPurchasesUpdated, not from this call.
            billingClient.launchBillingFlow(activityScope.latestNotNull(), flowParams)
        }
    }

    fun talkToCustomerServiceTapped() {
        router.openCustomerServiceActivity()
        // CloseScreen is posted after the router is asked to open customer service.
        subscriptionActionLiveData.postValue(Action.CloseScreen)
    }

    /**
     * This is the last step of a successful save: it stores the tier, hides the loading text and
     * posts SubscriptionCompleteAction through the single-event LiveData.
     */
    private fun succeedSubscription(membershipTier: Int) {
        Timber.d("purchase::succeeding")
        subscriptionManager.setTier(membershipTier)
        hideProcessing()
        subscriptionActionLiveData.postValue(Action.SubscriptionCompleteAction)
    }
}
