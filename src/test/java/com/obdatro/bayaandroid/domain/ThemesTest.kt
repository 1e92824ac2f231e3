/*
 * Checks the Themes screen opened from the Build home's theme chip. The themes helper builds
 * ThemesActivity from the started intent and waits until its list has rows. rows lays the list out
 * and maps each theme name to its button text, or to "In use" when that marker shows. Tests apply
 * a free theme and check that a premium one sends a free user to subscribe. A previewed premium
 * theme is then applied once both the server and the app's SubscriptionManager report the paid
 * tier, and each result is checked against the stored theme.
 */
package com.obdatro.bayaandroid.domain

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.BayaApplication
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity
import com.obdatro.bayaandroid.features.themes.ThemesActivity
import com.obdatro.bayaandroid.managers.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    /** Makes a website for [email], signs in and opens Themes from the Build home's chip. */
    private fun themes(email: String, webId: String): FragmentActivity {
        AppHost.website(email, "Theme Shop", webId, "basics")
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { main.findViewById<TextView>(R.id.header_company_name).text.toString() == "Theme Shop" }
        main.findViewById<View>(R.id.edit_theme_container).performClick()
        AppHost.settle(200)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ThemesActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ThemesActivity::class.java, intent).setup().get()
            .also { screen -> AppHost.waitFor { (screen.list().adapter?.itemCount ?: 0) > 0 } }
    }

    private fun Activity.list() = findViewById<RecyclerView>(R.id.themes_recycler)

    /** The theme rows as shown: name to the apply button's text, or "In use". */
    private fun Activity.rows(): Map<String, String> {
        val list = list()
        // A 20000 px tall layout makes every theme row a child, so none is missed.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            val inUse = row.findViewById<View>(R.id.in_use).visibility == View.VISIBLE
            row.findViewById<TextView>(R.id.title).text.toString() to
                if (inUse) "In use" else row.findViewById<TextView>(R.id.apply_button).text.toString()
        }
    }

    private fun Activity.row(name: String): View {
        // Called only to lay the list out, so the rows searched below exist.
        rows()
        val list = list()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == name }
    }

    private fun storedTheme(email: String) =
        ((AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>)["theme"]

    @Test
    fun browseAndApplyAFreeThemeWhileAPremiumOneSendsAFreeUserToSubscribe() {
        val email = "themes-apply@example.com"
        val screen = themes(email, "themes-apply")
        // A free user sees the first three themes as usable and the other three marked for
        // subscribing, with Classic in use.
        assertEquals(mapOf("Classic" to "In use", "Fresh" to "Use this", "Minimal" to "Use this",
            "Bold" to "Subscribe to use", "Elegant" to "Subscribe to use", "Studio" to "Subscribe to use"), screen.rows())
        assertEquals(screen.getString(R.string.pick_theme_title), screen.findViewById<Toolbar>(R.id.my_toolbar).title)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.go_premium_banner).visibility)

        screen.row("Fresh").findViewById<View>(R.id.apply_button).performClick()
        // Applying must store "fresh" on the server and move the in-use marker to Fresh, which
        // frees Classic.
        AppHost.waitFor { storedTheme(email) == "fresh" && screen.rows()["Fresh"] == "In use" }
        assertEquals("Use this", screen.rows()["Classic"])

        screen.row("Bold").findViewById<View>(R.id.apply_button).performClick()
        AppHost.settle(300)
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, started.intent.component!!.className)
        assertEquals(888, started.requestCode)
        // The premium click starts the subscription screen but leaves the stored theme at fresh
        // and the tier at 0.
        assertEquals("fresh", storedTheme(email))
        assertEquals(0, AppHost.server.stateOf("token-$email")["tier"])
    }

    @Test
    fun previewShowsTheThemeAndUsesItOnceTheUserIsPremium() {
        val email = "themes-preview@example.com"
        val screen = themes(email, "themes-preview")
        screen.row("Elegant").findViewById<View>(R.id.preview_button).performClick()
        // The preview is showing once its use_this_btn exists.
        AppHost.waitFor { screen.findViewById<View>(R.id.use_this_btn) != null }
        val web = screen.findViewById<WebView>(R.id.theme_web)
        // The preview loads the site's own URL with the chosen theme as a query parameter.
        assertEquals(AppHost.server.baseUrl() + "/site/themes-preview?theme=elegant", shadowOf(web).lastLoadedUrl)
        val button = screen.findViewById<View>(R.id.use_this_btn)
        fun label() = button.findViewById<TextView>(R.id.chip_text).text.toString()
        assertEquals("Subscribe to use", label())

        // a free user is sent to subscribe and nothing is saved
        button.performClick()
        AppHost.settle(300)
        val subscription = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, subscription.intent.component!!.className)
        // Nothing is saved: the theme stays at the site's starting classic.
        assertEquals("classic", storedTheme(email))

        // back from a purchase (made here by the test), the theme can be used
        AppHost.premium(email)
        // Reaches the application's generated component by reflection and calls its
        // getSubscriptionManager to set tier 1. The app's tier then matches the server change that
        // AppHost.premium made.
        val component = (RuntimeEnvironment.getApplication() as BayaApplication).generatedComponent()
        (component.javaClass.getDeclaredMethod("getSubscriptionManager").apply { isAccessible = true }
            .invoke(component) as SubscriptionManager).setTier(1)
        // Delivers RESULT_OK for the subscription request, and the preview's button then changes
        // to "Use this".
        shadowOf(screen).receiveResult(subscription.intent, Activity.RESULT_OK, null)
        AppHost.waitFor { label() == "Use this" }
        button.performClick()
        AppHost.waitFor { label() == "In use" }
        assertEquals("elegant", storedTheme(email))
        // the list behind the preview marks it in use as well
        AppHost.waitFor { screen.rows()["Elegant"] == "In use" }
        assertEquals("Use this", screen.rows()["Classic"])
    }
}
