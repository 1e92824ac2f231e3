/*
 * Checks the Domain screen reached from the Build home. The domain helper seeds a website,
 * optionally marks the user premium, signs in, follows the started intent into SaveDomainActivity
 * and builds it. The tests cover four paths: linking a domain as a free user, which leads to
 * subscribing; linking as a premium user, which stores the domain and returns a result; the
 * instructions web page; and buying a domain through availability, registrant details, the address
 * picker and confirmation, up to a payment session on the server. top finds the newest fragment of
 * a class, and the small View helpers type into and read fields by id.
 */
package com.obdatro.bayaandroid.domain

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.widget.StandInAutocompleteActivity
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.data.models.DomainVerificationStatus
import com.obdatro.bayaandroid.features.savedomain.CheckDomainFragment
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainFragment
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsFragment
import com.obdatro.bayaandroid.features.savedomain.SaveDomainActivity
import com.obdatro.bayaandroid.features.savedomain.SaveDomainFragment
import com.obdatro.bayaandroid.features.savedomain.SaveDomainInstructionsFragment
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DomainTest {

    /** Makes a website for [email] (premium when [premium], by the test's own purchase), signs in and opens Domain from the Build home. */
    private fun domain(email: String, webId: String, premium: Boolean = false): FragmentActivity {
        AppHost.website(email, "Domain Cafe", webId, "basics")
        // AppHost.premium changes only the server state; the app's own tier is not touched here.
        if (premium) AppHost.premium(email)
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { main.findViewById<TextView>(R.id.header_company_name).text.toString() == "Domain Cafe" }
        main.findViewById<View>(R.id.domain_container).performClick()
        AppHost.settle(200)
        // The Domain chip starts its activity for a result, so it is read through
        // nextStartedActivityForResult with its request code.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SaveDomainActivity::class.java.name, started.intent.component!!.className)
        assertEquals(11, started.requestCode)
        // The settle after setup gives the screen time to load before a test clicks anything.
        return Robolectric.buildActivity(SaveDomainActivity::class.java, started.intent).setup().get().also { AppHost.settle(300) }
    }

    /** The view of the fragment on top, once it is a [cls]. */
    private fun FragmentActivity.top(cls: Class<*>): View {
        // fragments lists in the order they were added, so lastOrNull and last pick the newest
        // matching fragment, which these tests treat as the top one.
        AppHost.waitFor { supportFragmentManager.fragments.lastOrNull { cls.isInstance(it) }?.view != null }
        return supportFragmentManager.fragments.last { cls.isInstance(it) }.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditTextWithIcon>(id).setText(text)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun site(email: String) = (AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>
    private fun Activity.snackbar() =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun linkingADomainSendsAFreeUserToSubscribe() {
        val email = "domain-free@example.com"
        val screen = domain(email, "domain-free")
        screen.findViewById<View>(R.id.link_domain_button).performClick()
        AppHost.settle(200)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Subscribe to Premium to use your own domain", dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.subscribe).performClick()
        AppHost.settle(300)
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, started.intent.component!!.className)
        assertEquals(888, started.requestCode)
        // The link form never opens for a free user; only the subscription screen is started.
        assertTrue(screen.supportFragmentManager.fragments.none { it is SaveDomainFragment })
        // Tier stays 0 on the server, because starting the subscription screen buys nothing.
        assertEquals(0, AppHost.server.stateOf("token-$email")["tier"])
    }

    @Test
    fun aPremiumUserLinksADomainAndSeesItsVerificationStatus() {
        val email = "domain-link@example.com"
        val screen = domain(email, "domain-link", premium = true)
        AppHost.touch(screen.findViewById(R.id.link_domain_button))
        val link = screen.top(SaveDomainFragment::class.java)
        AppHost.settle(500)
        // A site with no domain yet opens the form with an empty field.
        assertEquals("", link.findViewById<EditTextWithIcon>(R.id.domain_field).text)
        link.type(R.id.domain_field, "www.domaincafe.com")
        link.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        AppHost.waitFor { link.findViewById<View>(R.id.domain_verified_status).visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.domain_verification_in_progress), link.text(R.id.domain_verified_status))
        // The server stores the domain without the www prefix, while the result intent below keeps
        // the typed text.
        assertEquals("domaincafe.com", site(email)["customDomain"])
        assertEquals("VERIFICATION_IN_PROGRESS", site(email)["domainStatus"])
        val result = shadowOf(screen).resultIntent
        // The screen sets RESULT_OK with the typed URL and the in-progress status, for the caller
        // that started it for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("www.domaincafe.com", result.getStringExtra(SaveDomainActivity.RETURN_RESULT_URL))
        assertEquals(DomainVerificationStatus.VERIFICATION_IN_PROGRESS,
            result.getSerializableExtra(SaveDomainActivity.RETURN_RESULT_VERIFICATION_STATUS))
        // the dialog after saving offers the DNS instructions
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.domain_instruction_message), dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.positive).performClick()
        val instructions = screen.top(SaveDomainInstructionsFragment::class.java)
        // The instructions page loads the server's help path for this site's webId.
        assertEquals(AppHost.server.baseUrl() + "/help/domain-instructions/domain-link",
            shadowOf(instructions.findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }

    @Test
    fun theInstructionsPageOpensFromTheLinkScreenAndStopsRefreshingOnceLoaded() {
        val email = "domain-help@example.com"
        val screen = domain(email, "domain-help", premium = true)
        screen.findViewById<View>(R.id.link_domain_button).performClick()
        val link = screen.top(SaveDomainFragment::class.java)
        AppHost.settle(500)
        link.findViewById<View>(R.id.read_domain_instructions).performClick()
        val page = screen.top(SaveDomainInstructionsFragment::class.java)
        val web = shadowOf(page.findViewById<WebView>(R.id.web))
        assertEquals(AppHost.server.baseUrl() + "/help/domain-instructions/domain-help", web.lastLoadedUrl)
        // Refreshing is switched on by hand, then the chrome client's progress callback is called
        // directly with 80. The test expects that value to stop the refresh.
        page.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
        (page.findViewById<WebView>(R.id.web).webChromeClient!!).onProgressChanged(page.findViewById(R.id.web), 80)
        assertEquals(false, page.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing)
    }

    @Test
    fun buyADomainCheckingItsAvailabilityGivingTheRegistrantAndPaying() {
        val email = "domain-buy@example.com"
        val screen = domain(email, "domain-buy")
        screen.findViewById<View>(R.id.purchase_domain_button).performClick()

        // 78: availability; a malformed name is refused
        val check = screen.top(CheckDomainFragment::class.java)
        check.type(R.id.domain_field, "not a domain")
        check.findViewById<View>(R.id.search_button).performClick()
        AppHost.waitFor { check.findViewById<View>(R.id.error_message).visibility == View.VISIBLE }
        assertEquals("This is not a valid domain", check.text(R.id.error_message))
        check.type(R.id.domain_field, "bakedbyme.com")
        check.findViewById<View>(R.id.search_button).performClick()
        val list = check.findViewById<RecyclerView>(R.id.domain_list)
        // Waits for the suggestions, then lays out a 10000 px box so all six rows become children.
        AppHost.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("bakedbyme.com", "bakedbyme.net", "bakedbyme.org", "bakedbyme.co", "bakedbyme.shop", "bakedbyme.store"),
            rows.map { it.text(R.id.domain_name) })
        // The first row, the exact name searched for, is the one bought below.
        assertEquals("US$12.99", rows[0].text(R.id.domain_price))
        rows[0].findViewById<View>(R.id.buy_button).performClick()

        // 79: registrant details; a blank name is refused, the address comes from the place picker
        val details = screen.top(DomainDetailsFragment::class.java)
        assertEquals("bakedbyme.com", details.text(R.id.confirm_domain_name_value))
        assertEquals("US$12.99", details.text(R.id.confirm_domain_price_value))
        details.findViewById<View>(R.id.save_button).performClick()
        AppHost.settle(300)
        assertEquals("Please enter your first name", screen.snackbar())
        // A failed check shows a snackbar and keeps the flow on the details step.
        assertTrue(screen.supportFragmentManager.fragments.none { it is ConfirmDomainFragment })
        details.type(R.id.first_name, "Berta")
        details.type(R.id.last_name, "Baker")
        details.type(R.id.email, "berta@bakedbyme.example")
        details.findViewById<View>(R.id.save_button).performClick()
        AppHost.settle(300)
        // With names and email filled in, the missing address is the next thing refused.
        assertEquals("Please enter your full address", screen.snackbar())
        details.findViewById<View>(R.id.address).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The address field starts the picker for a result; its request code is asserted as well.
        assertEquals(123, pick.requestCode)
        val pickerController = Robolectric.buildActivity(StandInAutocompleteActivity::class.java, pick.intent).setup()
        val picker = pickerController.get()
        fun field(tag: String) = picker.window.decorView.findViewWithTag<EditText>(tag)
        field(StandInAutocompleteActivity.TAG_ADDRESS).setText("Hauptstrasse 5, 10115 Berlin")
        field(StandInAutocompleteActivity.TAG_CITY).setText("Berlin")
        field(StandInAutocompleteActivity.TAG_POSTAL_CODE).setText("10115")
        field(StandInAutocompleteActivity.TAG_COUNTRY).setText("Germany")
        picker.window.decorView.findViewWithTag<View>(StandInAutocompleteActivity.TAG_USE).performClick()
        pickerController.pause().stop().destroy()
        // The picker is built, filled by tag and confirmed, then destroyed. Its result code and
        // intent are handed back through receiveResult, which does by hand what the system would
        // do when it finishes.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.settle(300)
        assertEquals("Hauptstrasse 5, 10115 Berlin", details.findViewById<EditTextWithIcon>(R.id.address).text)
        details.findViewById<View>(R.id.save_button).performClick()

        // 80: confirm, and the payment page opens for this domain and registrant
        val confirm = screen.top(ConfirmDomainFragment::class.java)
        // The confirm step shows every value entered above, including the country taken from the
        // picker.
        assertEquals(listOf("bakedbyme.com", "US$12.99", "Berta", "Baker", "berta@bakedbyme.example", "Hauptstrasse 5, 10115 Berlin", "Germany"),
            listOf(R.id.confirm_domain_name_value, R.id.confirm_domain_price_value, R.id.domain_first_name_value, R.id.domain_last_name_value,
                R.id.domain_email_value, R.id.domain_address_value, R.id.domain_country_value).map { confirm.text(it) })
        confirm.findViewById<View>(R.id.save_button).performClick()
        var payment: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls started intents until one with request code 103 appears, dropping any others,
        // because the payment page opens only after the server responds.
        AppHost.waitFor { payment = shadowOf(screen).nextStartedActivityForResult?.takeIf { it.requestCode == 103 }; payment != null }
        assertEquals(Intent.ACTION_VIEW, payment!!.intent.action)
        val url = payment!!.intent.data.toString()
        // The session key is the last path segment of the payment URL, looked up in the server's
        // store.
        val session = AppHost.server.store().sessions[url.substringAfterLast('/')]!!
        assertEquals("bakedbyme.com", session["domainName"])
        assertEquals(false, session["paid"])
        // The country entered as "Germany" in the picker reaches the server as the two-letter code
        // DE.
        assertEquals("DE", (session["registrant"] as Map<*, *>)["countryCode"])
        // No custom domain is set on the website, because the session is still unpaid.
        assertEquals(null, site(email)["customDomain"])
    }
}
