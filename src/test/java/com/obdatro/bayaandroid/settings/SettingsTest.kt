/*
 * Exercises the Look and feel settings screen end to end. Each test signs in a fresh email through
 * signIn, opens LookAndFeelActivity from the Build home's chip with request code 111, then works
 * one setting. It checks both the screen and the site record the server holds, read through siteOf
 * or websitesOf. Sub-screens started for a result are built with open, and their results are
 * handed back through the shadow's receiveResult, since separately built activities get no result
 * by themselves. Dialogs are read with ShadowDialog's latest dialog, and the opened field keeps
 * the settings intent so a result can later be delivered to the Build home.
 */
package com.obdatro.bayaandroid.settings

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.BayaApplication
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.editors.rowAt
import com.obdatro.bayaandroid.editors.siteOf
import com.obdatro.bayaandroid.features.currency.CurrencyActivity
import com.obdatro.bayaandroid.features.currency.CurrencyListAdapter
import com.obdatro.bayaandroid.features.customerservice.CustomerServiceActivity
import com.obdatro.bayaandroid.features.fonts.FontActivity
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelActivity
import com.obdatro.bayaandroid.features.savedomain.SaveDomainActivity
import com.obdatro.bayaandroid.managers.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** The intent the Build home last opened the settings with. */
    private lateinit var opened: Intent

    /**
     * Works on switches too, since SwitchCompat is a TextView; e.g. the live status switch reads
     * "Online".
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Clicks the view [id] on this screen and lets the app act on it. */
    private fun Activity.clickAndSettle(id: Int) {
        findViewById<View>(id).performClick()
        AppHost.settle(200)
    }

    /** Clicks the view [id] on this screen and returns the start it makes for a result, whose request code must be [requestCode]. */
    private fun Activity.clickForResult(id: Int, requestCode: Int): org.robolectric.shadows.ShadowActivity.IntentForResult {
        clickAndSettle(id)
        val started = shadowOf(this).nextStartedActivityForResult
        // Asserting the code here makes a wrong start fail at the click rather than in a later
        // step.
        assertEquals(requestCode, started.requestCode)
        return started
    }

    /** The websites the stand-in keeps for [email]. */
    private fun websitesOf(email: String) = (AppHost.server.stateOf("token-$email")["websites"] as List<*>).map { it as Map<*, *> }

    private fun webIdOf(email: String) = "s" + email.substringBefore('@').filter { it.isLetterOrDigit() }

    /** Makes [email]'s website, signs in and opens the settings from the Build home's Look & feel chip. */
    private fun openSettings(email: String, main: Activity = signIn(email)): Activity {
        // Takes the next start for result on the Build home, so the chip's start must be the next
        // one queued.
        val started = main.clickForResult(R.id.look_and_feel_container, 111)
        // Kept so the delete test can hand the settings result back to the Build home with the
        // intent it was opened with.
        opened = started.intent
        return settingsFrom(started.intent)
    }

    private fun signIn(email: String, intent: Intent? = null): Activity {
        // The business name is built from the email, and the header check below compares against
        // the stored website names.
        AppHost.website(email, "Shop of $email", webIdOf(email), "basics")
        // screens an earlier sign-in of this test started are not taken for this one's
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        val main = AppHost.startAndSignIn(email, intent)
        val names = websitesOf(email).map { it["businessName"] }
        // Sign-in counts as done once the header shows the name of one of the user's websites; the
        // delete test has two, and either may be the one selected.
        AppHost.waitFor(60) { main.text(R.id.header_company_name) in names }
        return main
    }

    private fun settingsFrom(intent: Intent): Activity {
        assertEquals(LookAndFeelActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(LookAndFeelActivity::class.java, intent).setup().get()
        // A non-empty fonts label marks the screen as loaded from the server, which later steps
        // rely on.
        AppHost.waitFor { settings.text(R.id.font_values).isNotEmpty() }
        return settings
    }

    private fun startedFrom(activity: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls because the deeplink path starts the settings only after sign-in work; each poll
        // takes one queue entry, and the first start for result is returned whatever its class,
        // for settingsFrom to check.
        AppHost.waitFor { started = shadowOf(activity).nextStartedActivityForResult; started != null }
        return started!!
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { AppHost.settle(500) }
    }

    /**
     * The latest dialog is whatever was shown last, so a step that shows none gets the earlier
     * step's dialog back.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun dialogMessage() = dialog().findViewById<TextView>(R.id.message).text.toString()

    /** The hex field of the colour picker [picker]. */
    private fun hexFieldOf(picker: Dialog) = (picker.window!!.decorView as ViewGroup).first(EditText::class.java)!!

    /**
     * Depth-first over children in index order; a child is matched before it is searched, and null
     * comes back when nothing matches.
     */
    private fun <T : View> ViewGroup.first(type: Class<T>): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) child.first(type)?.let { return it }
        }
        return null
    }

    private fun subscriptionManager(): SubscriptionManager {
        // Calls getSubscriptionManager on the app's generated component by reflection, made
        // accessible first, so a test can set the tier directly.
        val component = (RuntimeEnvironment.getApplication() as BayaApplication).generatedComponent()
        return component.javaClass.getDeclaredMethod("getSubscriptionManager").apply { isAccessible = true }.invoke(component) as SubscriptionManager
    }

    @Test
    fun settingsShowWhatTheWebsiteHas() {
        val settings = openSettings("set-open@example.com")
        assertEquals("Montserrat, Open Sans, Roboto Slab", settings.text(R.id.font_values))
        assertEquals("USD - US Dollar", settings.text(R.id.currency_values))
        assertEquals("English", settings.text(R.id.supported_languages_values))
        assertTrue(settings.findViewById<SwitchCompat>(R.id.live_status_switch).isChecked)
        assertEquals("Online", settings.text(R.id.live_status_switch))
        // Web search starts off for a new website.
        assertEquals(false, settings.findViewById<SwitchCompat>(R.id.web_search_switch).isChecked)
        assertEquals("Add domain", settings.text(R.id.change_domain_button))
        assertEquals("Look and feel", settings.findViewById<Toolbar>(R.id.toolbar_layout).title)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.saving_layout).visibility)
    }

    @Test
    fun primaryColourIsPickedAndSaved() {
        val email = "set-colour@example.com"
        val settings = openSettings(email)
        settings.clickAndSettle(R.id.clickable_area)
        val picker = dialog() as AlertDialog
        val hex = hexFieldOf(picker)
        // The picker opens on the colour the site record holds.
        assertEquals(siteOf(email)["primaryColor"], hex.text.toString())
        hex.setText("#336699")
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Positive saves, and the server record is polled until the new colour arrives.
        AppHost.waitFor { siteOf(email)["primaryColor"] == "#336699" }
        AppHost.settle(300)
        // the picker opens again with the saved colour
        settings.clickAndSettle(R.id.clickable_area)
        assertEquals("#336699", hexFieldOf(dialog() as AlertDialog).text.toString())
    }

    @Test
    fun languageIsPickedFromTheSheetAndSaved() {
        val email = "set-language@example.com"
        val settings = openSettings(email)
        settings.clickAndSettle(R.id.language_clickable_area)
        val list = dialog().findViewById<RecyclerView>(R.id.list_recycler)
        // The sheet lists two languages; row 1, the second, is the one that stores "chi".
        assertEquals(2, list.adapter!!.itemCount)
        list.rowAt(1).performClick()
        AppHost.waitFor { siteOf(email)["language"] == "chi" }
        // The expected label comes from the JVM default locale's display name for simplified
        // Chinese, so it is not a fixed string.
        AppHost.waitFor { settings.text(R.id.supported_languages_values) == java.util.Locale.SIMPLIFIED_CHINESE.displayLanguage }
    }

    @Test
    fun currencyIsSearchedPickedAndShown() {
        val email = "set-currency@example.com"
        val settings = openSettings(email)
        // Currency opens for result with request code 322.
        val started = settings.clickForResult(R.id.currency_clickable, 322)
        val currency = open(started.intent)
        assertTrue(currency is CurrencyActivity)
        currency.findViewById<View>(R.id.currency_search_field).findViewById<EditText>(R.id.field).setText("euro")
        // Lets the filter act on the typed query before the list is read.
        AppHost.settle(300)
        val list = currency.findViewById<RecyclerView>(R.id.currency_recycler)
        val adapter = list.adapter as CurrencyListAdapter
        // Waits until every row has "euro" in its name or ISO code, ignoring case, so the
        // unfiltered list cannot pass.
        AppHost.waitFor { adapter.currentList.isNotEmpty() && adapter.currentList.all { it.name.contains("euro", true) || it.isoCode.contains("euro", true) } }
        // Taps the EUR row by its position in the adapter's current list.
        list.rowAt(adapter.currentList.indexOfFirst { it.isoCode == "EUR" }).performClick()
        // The currency screen saves and finishes by itself; its result code and intent are then
        // handed to the settings by hand.
        AppHost.waitFor { currency.isFinishing }
        assertEquals("EUR", siteOf(email)["currency"])
        shadowOf(settings).receiveResult(started.intent, shadowOf(currency).resultCode, shadowOf(currency).resultIntent)
        AppHost.waitFor { settings.text(R.id.currency_values) == "EUR - Euro" }
    }

    @Test
    fun aFontIsChosenSavedAndShown() {
        val email = "set-fonts@example.com"
        val settings = openSettings(email)
        // Fonts open for result with request code 123.
        val started = settings.clickForResult(R.id.font_clickable_area, 123)
        val fonts = open(started.intent)
        assertTrue(fonts is FontActivity)
        assertEquals("Fonts", fonts.findViewById<Toolbar>(R.id.toolbar_layout).title)
        fonts.findViewById<View>(R.id.heading_clickable_area).performClick()
        AppHost.settle(300)
        val list = fonts.findViewById<RecyclerView>(R.id.fonts_recycler)
        AppHost.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Also waits for the font list's analytics event, so its logging is checked along the way.
        AppHost.waitFor { "select_font_view" in AppHost.analyticsEvents() }
        // first throws if no row is titled "Lato".
        val lato = (0 until list.adapter!!.itemCount).first { list.rowAt(it).findViewById<TextView>(R.id.title).text == "Lato" }
        assertEquals(View.VISIBLE, list.rowAt(lato).findViewById<View>(R.id.apply_button).visibility)
        list.rowAt(lato).findViewById<View>(R.id.apply_button).performClick()
        // The site's fonts map holds "lato" under "title" while the row shows "Lato".
        AppHost.waitFor { (siteOf(email)["fonts"] as Map<*, *>)["title"] == "lato" }
        AppHost.waitFor { list.rowAt(lato).findViewById<View>(R.id.in_use).visibility == View.VISIBLE }
        // Back is pressed twice before the screen is expected to finish with RESULT_OK.
        fonts.onBackPressed()
        AppHost.settle(300)
        fonts.onBackPressed()
        AppHost.waitFor { fonts.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(fonts).resultCode)
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(fonts).resultIntent)
        // Lato replaces the first of the three fonts shown at the start, and the other two keep
        // their order.
        AppHost.waitFor { settings.text(R.id.font_values) == "Lato, Open Sans, Roboto Slab" }
    }

    @Test
    fun pausingTheWebsiteAsksAndIsSaved() {
        val email = "set-pause@example.com"
        val settings = openSettings(email)
        val live = settings.findViewById<SwitchCompat>(R.id.live_status_switch)
        // Cancel puts the switch back and saves nothing
        live.performClick()
        AppHost.settle(200)
        dialog().findViewById<View>(R.id.negative).performClick()
        AppHost.settle(300)
        assertEquals(true, live.isChecked)
        assertEquals("Online", live.text.toString())
        assertEquals(false, siteOf(email)["paused"])
        // Second try: the dialog must show the offline prompt, and positive pauses the site.
        live.performClick()
        AppHost.settle(200)
        assertEquals(settings.getString(R.string.bring_offline_message), dialogMessage())
        dialog().findViewById<View>(R.id.positive).performClick()
        AppHost.waitFor { siteOf(email)["paused"] == true }
        // The switch turns to "Offline" and unchecked once the pause is saved.
        assertEquals("Offline", live.text.toString())
        assertEquals(false, live.isChecked)
    }

    @Test
    fun siteSearchMeetsThePaywallForAFreeUserAndIsSavedForAPremiumOne() {
        val free = "set-search-free@example.com"
        val settings = openSettings(free)
        val search = settings.findViewById<SwitchCompat>(R.id.web_search_switch)
        search.performClick()
        // The paywall dialog may appear after the click is handled, so it is polled for.
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(settings.getString(R.string.web_search_subscription_dialog), dialogMessage())
        // The switch goes back off and the free site keeps search off.
        AppHost.waitFor { !search.isChecked }
        assertEquals(false, siteOf(free)["searchOn"])

        val paid = "set-search-paid@example.com"
        // Premium is set on the server before sign-in, and the app's SubscriptionManager is set to
        // tier 1 as well before the click.
        AppHost.premium(paid)
        val premium = openSettings(paid)
        subscriptionManager().setTier(1)
        val premiumSearch = premium.findViewById<SwitchCompat>(R.id.web_search_switch)
        premiumSearch.performClick()
        AppHost.waitFor { siteOf(paid)["searchOn"] == true }
        assertEquals("On", premiumSearch.text.toString())
    }

    @Test
    fun deletingTheWebsiteNeedsItsAddressTypedAndSelectsTheNext() {
        val email = "set-delete@example.com"
        // This website is made before signIn adds the one named after the email, so the user owns
        // two and one is left after the delete.
        AppHost.website(email, "Kept Shop", "skeptshop", "basics")
        val main = signIn(email)
        val settings = openSettings(email, main)
        val selected = main.text(R.id.header_company_name)
        // The header's site is the one the settings act on, so its web id is looked up by business
        // name; single fails unless exactly one site has that name.
        val webId = websitesOf(email).single { it["businessName"] == selected }["webId"] as String
        settings.clickAndSettle(R.id.delete_website_clickable_area)
        val confirm = dialog()
        assertEquals(webId, confirm.findViewById<TextView>(R.id.web_id).text.toString())
        val label = confirm.findViewById<View>(R.id.confirm).findViewById<TextView>(R.id.chip_text)
        assertEquals("Delete", label.text.toString())
        // The Delete label must not be fully transparent.
        assertTrue(Color.alpha(label.currentTextColor) > 0)
        // An upper-case copy of the web id is refused: the error shows and both sites remain, so
        // the match is case-sensitive.
        confirm.findViewById<EditText>(R.id.confirm_deletion_edittext).setText(webId.uppercase())
        confirm.findViewById<View>(R.id.confirm).performClick()
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.error).visibility)
        assertEquals(2, websitesOf(email).size)
        confirm.findViewById<EditText>(R.id.confirm_deletion_edittext).setText(webId)
        // The exact web id deletes the site and finishes the settings.
        confirm.findViewById<View>(R.id.confirm).performClick()
        AppHost.waitFor { settings.isFinishing }
        val left = websitesOf(email).map { it["webId"] }
        assertEquals(1, left.size)
        assertTrue(webId !in left)
        assertEquals(webId, shadowOf(settings).resultIntent.getStringExtra("website-deleted-id"))
        // The result carries the deleted id under "website-deleted-id" and goes back to the Build
        // home with the saved opened intent; the header then moves to another non-empty site name.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(settings).resultIntent)
        AppHost.waitFor { main.text(R.id.header_company_name) != selected && main.text(R.id.header_company_name).isNotEmpty() }
    }

    @Test
    fun supportAndChangeDomainOpenTheirScreensAndTheDomainComesBack() {
        val settings = openSettings("set-domain@example.com")
        settings.clickAndSettle(R.id.customer_service_clickable_area)
        // Customer service is a plain start, while change domain below is a start for result with
        // code 11.
        assertEquals(CustomerServiceActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.clickAndSettle(R.id.change_domain_clickable_area)
        val started = shadowOf(settings).nextStartedActivityForResult
        assertEquals(SaveDomainActivity::class.java.name, started.intent.component!!.className)
        assertEquals(11, started.requestCode)
        // The "return-result-url" extra becomes the shown domain, and the button label changes
        // from Add to Change.
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("return-result-url", "shop.example.org"))
        AppHost.waitFor { settings.text(R.id.change_domain_values) == "shop.example.org" }
        assertEquals("Change domain", settings.text(R.id.change_domain_button))
    }

    @Test
    fun settingsDeeplinksOpenTheCurrencyListAndTheDeleteDialogAndScroll() {
        val link = "https://app.sitebuilder.example/open?businessOtherPage=businessSettings&businessSettingsAction="
        // Deeplinks enter through the launcher's "deeplink" extra, with the action name appended
        // to the settings link.
        fun launcher(action: String) = Intent(RuntimeEnvironment.getApplication(), BusinessListActivity::class.java).putExtra("deeplink", link + action)

        val main = signIn("set-dl-currency@example.com", launcher("actionCurrency"))
        // The Build home starts the settings by itself for this deeplink, and the currency action
        // then starts CurrencyActivity for result with 322.
        val settings = settingsFrom(startedFrom(main).intent)
        AppHost.settle(300)
        val currency = shadowOf(settings).nextStartedActivityForResult
        assertEquals(CurrencyActivity::class.java.name, currency.intent.component!!.className)
        assertEquals(322, currency.requestCode)

        val email = "set-dl-delete@example.com"
        val other = signIn(email, launcher("actionDeleteWebsite"))
        settingsFrom(startedFrom(other).intent)
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The delete action opens the confirm dialog for the user's only site, whose web id
        // webIdOf gives.
        assertEquals(webIdOf(email), dialog().findViewById<TextView>(R.id.web_id).text.toString())

        // the scrolls animate: the clock is moved on and each frame's scroll step applied, as drawing would
        fun scrollsTo(action: String, email: String, target: Int) {
            val scrolled = settingsFrom(startedFrom(signIn(email, launcher(action))).intent)
            val scroll = scrolled.findViewById<ViewGroup>(R.id.main_scrollview)
            // Twenty 100 ms steps move the clock 2 seconds in all, which the scroll must finish
            // within.
            repeat(20) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                scroll.computeScroll()
            }
            // Expected scroll is the target's top capped at the most the view can scroll, content
            // height minus viewport height; e.g. a target at 1800 in 2500 of content on a 1000
            // high view gives 1500.
            assertEquals(minOf(scrolled.findViewById<View>(target).top, scroll.getChildAt(0).height - scroll.height), scroll.scrollY)
            assertTrue(scroll.scrollY > 0)
        }
        scrollsTo("actionSiteSearch", "set-dl-search@example.com", R.id.font_button)
        scrollsTo("actionEditDomain", "set-dl-domain@example.com", R.id.web_search_switch)
    }
}
