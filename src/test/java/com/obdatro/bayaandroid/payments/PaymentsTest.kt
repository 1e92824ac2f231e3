/*
 * Checks the e-commerce dashboard opened from the Build home's payment chip and the flows it
 * starts: the paywall for free owners, a currency pick before onboarding, the wizard handing off
 * to the provider's page, switching the store off and on, and payout review. Each test seeds the
 * site in the lambda given to openFromChip, reads chips, buttons and visibility with small
 * Activity helpers, and checks the server's site fields through site(webId). Screens started for
 * result are built as separate activities, so results are passed back with receiveResult once the
 * child finishes. shows(vararg) checks both the texts and their top-to-bottom order on the
 * wizard's current fragment.
 */
package com.obdatro.bayaandroid.payments

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.editors.rowAt
import com.obdatro.bayaandroid.features.currency.CurrencyActivity
import com.obdatro.bayaandroid.features.currency.CurrencyListAdapter
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingActivity
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingSuccessFragment
import com.obdatro.bayaandroid.features.shipping.ShippingZoneActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    /**
     * A chip's text sits in a title view inside the container with that id.
     */
    private fun Activity.chip(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.title).text.toString()
    /**
     * A chip button's label sits in its chip_text view.
     */
    private fun Activity.button(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.chip_text).text.toString()
    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** This screen shows [texts] one below the other (a title, a line, then its buttons' labels). */
    private fun FragmentActivity.shows(vararg texts: String) {
        // Gathers, depth first, each TextView that is shown and not empty, so hidden or blank
        // views are not counted.
        fun shown(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() })
        // Reads the fragment now in R.id.container, which changes as the wizard moves on.
        val views = shown(supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        assertEquals(texts.toList(), views.map { it.text.toString() })
        // Index 1 of getLocationInWindow's pair is each view's top in window coordinates.
        val tops = views.map { IntArray(2).also(it::getLocationInWindow)[1] }
        // The tops equal their sorted distinct list only when they strictly rise, e.g. 10, 40, 90
        // passes but 10, 10 or 40, 10 fails, so each text sits below the one before.
        assertEquals(tops.sorted().distinct(), tops)
    }

    @Test
    fun theDashboardShowsTheSummaryOpensShippingAndAFreeOwnerMeetsThePaywall() {
        val email = "pay-dash@example.com"
        val webId = "paydash"
        val payments = openFromChip(email, webId, R.id.payment_container) { readyPayments(email, webId, on = false) }
        // Waits for the summary and the payout chip to load.
        AppHost.waitFor { payments.shows(R.id.content_scroller) && payments.chip(R.id.payout_status_text) == "Payouts are enabled" }
        assertEquals("E-commerce", payments.findViewById<Toolbar>(R.id.toolbar_layout).title)
        assertEquals("Your online store is not taking orders", payments.chip(R.id.ecommerce_status_text))
        assertEquals("Payments are set up", payments.text(R.id.payment_values))
        assertEquals("Review payment details", payments.button(R.id.payment_cta))
        assertEquals("E-commerce is off", payments.text(R.id.ecommerce_switch))

        payments.findViewById<View>(R.id.payment_cta).performClick()
        var dialog = shownDialog()
        assertEquals(payments.getString(R.string.ecommerce_subscription), dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.cancel).performClick()
        val switch = payments.findViewById<SwitchCompat>(R.id.ecommerce_switch)
        switch.performClick()
        AppHost.settle(300)
        dialog = shownDialog()
        assertEquals(payments.getString(R.string.ecommerce_subscription), dialog.findViewById<TextView>(R.id.message).text.toString())
        // The switch flips back after the paywall.
        assertEquals(false, switch.isChecked)
        // assertNotEquals accepts ecommerceOn being false or absent, just not true.
        assertNotEquals(true, site(webId).f["ecommerceOn"])

        payments.findViewById<View>(R.id.shipping_zone_cta).performClick()
        AppHost.settle(200)
        // The shipping button starts ShippingZoneActivity.
        assertEquals(ShippingZoneActivity::class.java.name, shadowOf(payments).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutACurrencyTheOwnerPicksOneFirstAndOnboardingThenOpens() {
        val email = "pay-currency@example.com"
        val webId = "paycurrency"
        val payments = openFromChip(email, webId, R.id.payment_container) { site(webId).f.remove("currency") }
        // Without payments set up, the no-content view shows.
        AppHost.waitFor { payments.shows(R.id.no_content_scroller) }
        payments.findViewById<View>(R.id.start_onboarding_button).performClick()
        val dialog = shownDialog()
        assertEquals(payments.getString(R.string.no_currency_message), dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.positive).performClick()
        val pick = startedForResult(payments)
        // Pins the currency picker's request code; receiveResult below answers that start.
        assertEquals(322, pick.requestCode)
        val controller = build(pick.intent)
        val currency = controller.get()
        assertTrue(currency is CurrencyActivity)
        currency.findViewById<View>(R.id.currency_search_field).findViewById<EditText>(R.id.field).setText("euro")
        AppHost.settle(300)
        val list = currency.findViewById<RecyclerView>(R.id.currency_recycler)
        val adapter = list.adapter as CurrencyListAdapter
        // EUR being present with fewer than 10 entries shows the euro filter has applied.
        AppHost.waitFor { adapter.currentList.any { it.isoCode == "EUR" } && adapter.currentList.size < 10 }
        // The row index is taken from the adapter's current list.
        list.rowAt(adapter.currentList.indexOfFirst { it.isoCode == "EUR" }).performClick()
        AppHost.waitFor { currency.isFinishing }
        // The pick is saved to the site before the result returns.
        assertEquals("EUR", site(webId).f["currency"])
        // The picker is torn down before its result is delivered.
        controller.pause().stop().destroy()
        shadowOf(payments).receiveResult(pick.intent, shadowOf(currency).resultCode, shadowOf(currency).resultIntent)
        val onboarding = startedForResult(payments)
        assertEquals(126, onboarding.requestCode)
        assertEquals(PaymentOnboardingActivity::class.java.name, onboarding.intent.component!!.className)
        // Onboarding starts with its own request code and non-empty payment terms.
        assertTrue(onboarding.intent.getStringExtra("payment-terms")!!.isNotEmpty())
    }

    @Test
    fun theOnboardingWizardHandsOffToTheProviderAndTurnsTheStoreOn() {
        val email = "pay-wizard@example.com"
        val webId = "paywizard"
        val payments = openFromChip(email, webId, R.id.payment_container)
        AppHost.waitFor { payments.shows(R.id.no_content_scroller) }
        payments.findViewById<View>(R.id.start_onboarding_button).performClick()
        val started = startedForResult(payments)
        assertEquals(126, started.requestCode)
        // These terms are shown on the wizard's second step.
        val terms = started.intent.getStringExtra("payment-terms")!!
        val controller = build(started.intent)
        val wizard = controller.get() as FragmentActivity
        // The intro shows a title, message and two buttons, top to bottom.
        wizard.shows("Payment setup", wizard.getString(R.string.payment_onboarding_intro_message), "Set up payments", "Skip")
        // Each save button click moves one step: terms, then the redirect message, then the
        // provider page.
        wizard.findViewById<View>(R.id.save_button).performClick()
        AppHost.waitFor { wizard.findViewById<TextView>(R.id.ecommerce_content)?.text?.toString() == terms }
        wizard.findViewById<View>(R.id.save_button).performClick()
        AppHost.waitFor { wizard.text(R.id.ecommerce_content) == wizard.getString(R.string.payment_redirection_message) }
        wizard.findViewById<View>(R.id.save_button).performClick()
        val tab = startedForResult(wizard)
        assertEquals(103, tab.requestCode)
        val page = tab.intent.dataString!!
        // The provider page is served under the server's /pay/onboarding/ path.
        assertTrue(page, page.startsWith(AppHost.server.baseUrl() + "/pay/onboarding/"))
        // the provider's page, where the owner connects a payment account
        URL(page).readText()
        // A canceled result with no data still leads to the success screen here.
        shadowOf(wizard).receiveResult(tab.intent, Activity.RESULT_CANCELED, null)
        AppHost.waitFor { wizard.supportFragmentManager.findFragmentById(R.id.container) is PaymentOnboardingSuccessFragment }
        // By then the server has the store turned on.
        assertEquals(true, site(webId).f["ecommerceOn"])
        wizard.shows("Payments are set up", wizard.getString(R.string.payment_onboarding_success_message), "Done")
        wizard.findViewById<View>(R.id.save_button).performClick()
        AppHost.waitFor { wizard.isFinishing }
        controller.pause().stop().destroy()

        // The dashboard gets the wizard's result under the onboarding start's intent.
        shadowOf(payments).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        AppHost.waitFor { payments.shows(R.id.content_scroller) && payments.findViewById<SwitchCompat>(R.id.ecommerce_switch).isChecked }
        assertEquals("E-commerce is on", payments.text(R.id.ecommerce_switch))
        assertEquals("Your online store is taking orders", payments.chip(R.id.ecommerce_status_text))
    }

    @Test
    fun aPremiumOwnerTurnsTheStoreOffAndOnAgain() {
        val email = "pay-switch@example.com"
        val webId = "payswitch"
        val payments = openFromChip(email, webId, R.id.payment_container, premium = true) { readyPayments(email, webId, on = true) }
        val switch = payments.findViewById<SwitchCompat>(R.id.ecommerce_switch)
        AppHost.waitFor { payments.shows(R.id.content_scroller) && switch.isChecked }
        switch.performClick()
        // The server changes first; the screen is checked after.
        AppHost.waitFor { site(webId).f["ecommerceOn"] == false }
        AppHost.waitFor { !switch.isChecked && payments.text(R.id.ecommerce_switch) == "E-commerce is off" }

        switch.performClick()
        AppHost.waitFor { site(webId).f["ecommerceOn"] == true }
        AppHost.waitFor { switch.isChecked && payments.chip(R.id.ecommerce_status_text) == "Your online store is taking orders" }
    }

    @Test
    fun payoutDetailsAreReviewedOnTheProvidersOnboardingPage() {
        val email = "pay-payout@example.com"
        val webId = "paypayout"
        val payments = openFromChip(email, webId, R.id.payment_container, premium = true) { readyPayments(email, webId, on = false) }
        AppHost.waitFor { payments.shows(R.id.content_scroller) && payments.button(R.id.payment_cta) == "Review payment details" }
        payments.findViewById<View>(R.id.payment_cta).performClick()
        val dialog = shownDialog()
        assertEquals(payments.getString(R.string.payment_redirection_message), dialog.findViewById<TextView>(R.id.message).text.toString())
        // The OK label sits in the chip's chip_text view.
        val ok = dialog.findViewById<View>(R.id.ok_button).findViewById<TextView>(R.id.chip_text)
        assertEquals("OK", ok.text.toString())
        // A non-zero alpha means the label's text colour is not fully transparent.
        assertTrue(Color.alpha(ok.currentTextColor) > 0)
        dialog.findViewById<View>(R.id.ok_button).performClick()
        val tab = startedForResult(payments)
        assertEquals(103, tab.requestCode)
        // The session id is what follows /pay/onboarding/ in the page URL.
        val session = tab.intent.dataString!!.substringAfter(AppHost.server.baseUrl() + "/pay/onboarding/")
        // The session must belong to this site's business id.
        assertEquals(site(webId).id, (AppHost.server.store().sessions[session]!!["businessId"] as Number).toLong())
        URL(tab.intent.dataString).readText()
        shadowOf(payments).receiveResult(tab.intent, Activity.RESULT_CANCELED, null)
        // After the page returns, the payout chip still reads enabled.
        AppHost.waitFor { payments.chip(R.id.payout_status_text) == "Payouts are enabled" }
    }
}
