/*
 * Tests the subscription screen, reached through a sign-in deeplink that starts
 * SubscriptionActivity for result with code 888. Without the billing shadow, billing is reported
 * unavailable: the screen offers customer service, finishes, and the user's tier on the server
 * stays 0. With PaidBillingBuilder installed through @Config, Play Billing's builder hands out
 * PaidBillingClient. That client connects at once, lists one "premium" plan, and answers a billing
 * flow by passing a paid purchase to the app's purchases listener. The app must then acknowledge
 * the purchase, record the order on the server and raise the tier to 1.
 */
package com.obdatro.bayaandroid.subscription

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.customerservice.CustomerServiceActivity
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /** Signs in through a deeplink to the subscription and opens the screen the app then starts. */
    private fun openSubscription(email: String): Activity {
        val main = AppHost.startAndSignIn(email, Intent(RuntimeEnvironment.getApplication(), BusinessListActivity::class.java)
            .putExtra("deeplink", "https://app.sitebuilder.example/open?mainAction=actionOpenSubscription"))
        // The deeplink's start must be the next start for result on the main activity, as nothing
        // is skipped.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, started.intent.component!!.className)
        assertEquals(888, started.requestCode)
        return Robolectric.buildActivity(SubscriptionActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun withoutAStoreBillingIsUnavailableAndCustomerServiceIsOffered() {
        val screen = openSubscription("sub-unavailable@example.com")
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Billing is not available on this device. Please contact customer service to subscribe.",
            dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.positive).performClick()
        AppHost.settle(300)
        assertEquals(CustomerServiceActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        // The tier is read from the server state for the user's token and must still be 0.
        assertEquals(0, AppHost.server.stateOf("token-sub-unavailable@example.com")["tier"])
    }

    @Test
    @Config(shadows = [PaidBillingBuilder::class])
    fun aPaidPurchaseIsAcknowledgedSavedAndRaisesTheTier() {
        val email = "sub-paid@example.com"
        val screen = openSubscription(email)
        val plans = screen.findViewById<LinearLayout>(R.id.subscription_container)
        // One row per listed plan, and PaidBillingClient lists exactly one.
        AppHost.waitFor { plans.childCount == 1 }
        assertEquals("Subscriptions", screen.findViewById<Toolbar>(R.id.toolbar_layout).title)
        screen.findViewById<View>(R.id.subscribe).performClick()
        // isShown is true only when the done view and all its parents are visible.
        AppHost.waitFor { screen.findViewById<View>(R.id.done)?.isShown == true }

        // acknowledged lives in the companion and is never cleared here, so it must hold exactly
        // the token this purchase produced.
        assertEquals(listOf("token-paid-1"), PaidBillingClient.acknowledged)
        val user = AppHost.server.stateOf("token-$email")
        assertEquals(1, user["tier"])
        // single fails unless the server kept exactly one billing entry.
        val bill = (user["billing"] as List<*>).single() as Map<*, *>
        assertEquals("GPA.0001-paid", bill["orderId"])
        assertEquals("token-paid-1", bill["purchaseToken"])
    }
}

/** Test only: Play Billing's builder hands out a client that answers paid. */
@Implements(className = "com.android.billingclient.api.BillingClient\$Builder")
class PaidBillingBuilder {
    /**
     * Robolectric injects the real builder here so setListener can return it and keep the builder
     * chain going.
     */
    @RealObject
    private lateinit var real: BillingClient.Builder
    /**
     * Captured by setListener for build, and null until then.
     */
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return real
    }

    @Implementation
    fun build(): BillingClient = PaidBillingClient(requireNotNull(listener))
}

/** A store that has the "premium" subscription and completes every purchase as paid. */
class PaidBillingClient(private val listener: PurchasesUpdatedListener) : BillingClient() {
    companion object {
        /**
         * Purchase tokens passed to acknowledgePurchase, in call order.
         */
        val acknowledged = mutableListOf<String>()
    }

    /**
     * One OK result reused for every answer.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /**
     * Setup finishes synchronously inside startConnection, before it returns.
     */
    override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)

    /**
     * Every query gets the same single plan whatever the params: productId premium at 4990000
     * micros, which is 4.99 in USD.
     */
    override fun querySkuDetailsAsync(params: SkuDetailsParams, l: SkuDetailsResponseListener) = l.onSkuDetailsResponse(ok, listOf(
        SkuDetails("""{"productId":"premium","type":"subs","title":"Premium (Baya)","description":"Premium","price":"$4.99",
            "price_amount_micros":4990000,"price_currency_code":"USD","subscriptionPeriod":"P1M"}""")))

    /**
     * The purchase reaches the app's listener synchronously, before launchBillingFlow returns OK;
     * it carries token-paid-1 with acknowledged false, so the app has to acknowledge it.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener.onPurchasesUpdated(ok, listOf(Purchase("""{"orderId":"GPA.0001-paid","packageName":"com.obdatro.bayaandroid",
            "productId":"premium","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-paid-1",
            "autoRenewing":true,"acknowledged":false}""", "signature-paid-1")))
        return ok
    }

    /**
     * Records the token, then reports success at once.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {
        acknowledged.add(params.purchaseToken)
        l.onAcknowledgePurchaseResponse(ok)
    }

    /**
     * The client always reports itself ready and every feature as supported.
     */
    override fun isReady() = true
    override fun getConnectionState() = 2
    override fun endConnection() {}
    override fun isFeatureSupported(feature: String) = ok
    /**
     * Purchase queries, history and consume throw, so any app path that calls them fails the test.
     */
    override fun queryPurchases(skuType: String) = throw UnsupportedOperationException()
    override fun queryPurchasesAsync(skuType: String, l: PurchasesResponseListener) = throw UnsupportedOperationException()
    override fun queryPurchaseHistoryAsync(skuType: String, l: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
    override fun consumeAsync(params: ConsumeParams, l: ConsumeResponseListener) = throw UnsupportedOperationException()
    override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) =
        throw UnsupportedOperationException()
}
