/*
 * Drives the site search through Robolectric. openSearch builds a website for an email, optionally
 * marks it premium, signs in, taps the Build home's search icon and builds SearchActivity from the
 * intent started for result with request code 98. The premium test waits until the server's site
 * record has searchReady set to true. It then types a keyword, taps the matching result and
 * follows the ACTION_VIEW link through the launcher to MainActivity and then LookAndFeelActivity.
 * The free test checks the banner shows, that searchReady is not true, and that the banner's call
 * to action starts SubscriptionActivity. Started intents are read off each activity's shadow queue
 * in order, so helpers skip entries until the one they want.
 */
package com.obdatro.bayaandroid.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.MainActivity
import com.obdatro.bayaandroid.components.GoPremiumBanner
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelActivity
import com.obdatro.bayaandroid.features.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /** Makes [email]'s website (premium if asked), signs in and opens the search from the Build home's icon. */
    private fun openSearch(email: String, premium: Boolean, vararg blocks: String): Pair<Activity, Activity> {
        AppHost.website(email, "Kappa Deli", email.substringBefore('@'), "basics", *blocks)
        if (premium) AppHost.premium(email)
        val main = AppHost.startAndSignIn(email)
        main.findViewById<View>(R.id.search_icon).performClick()
        AppHost.settle(300)
        var started = shadowOf(main).nextStartedActivityForResult
        // Other starts for result may be queued ahead of the search one, so they are skipped until
        // request code 98; if the queue runs out, started is null and reading requestCode fails
        // the test rather than looping.
        while (started.requestCode != 98) started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, started.intent.component!!.className)
        // The search screen is built from the exact started intent so it gets the extras the app
        // sent; settle(1500) gives work posted during setup time to run before the caller looks.
        return main to Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().get().also { AppHost.settle(1500) }
    }

    private fun searchReady(email: String) = AppHost.server.store().findByWebId(email.substringBefore('@'))!!.f["searchReady"] == true

    @Test
    fun premiumUserIndexesSearchesAndOpensAResult() {
        val email = "search-premium@example.com"
        val (_, search) = openSearch(email, premium = true)
        AppHost.waitFor { searchReady(email) }
        // A premium user sees no paywall banner on the search screen.
        assertEquals(View.GONE, search.findViewById<GoPremiumBanner>(R.id.go_premium_banner).visibility)

        val opened = openResult(search, "domain", "Edit domain")
        val link = opened.data.toString()
        // Only the link's start and end are fixed, so the query parameters between them may vary.
        assertTrue(link, link.startsWith("https://app.sitebuilder.example/open?") && link.endsWith("businessSettingsAction=actionEditDomain"))
        follow(search, opened)
        next(search, LookAndFeelActivity::class.java)
    }

    /** Hands [link] to the activity that the manifest names for it, the launcher, as Android does. */
    private fun follow(search: Activity, link: Intent) {
        // resolveActivity matches the link against the manifest's intent filters, so this checks
        // the routing rather than a class chosen by the test.
        val handler = search.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(BusinessListActivity::class.java.name, handler)
        // The launcher gets a copy of the link with its class set explicitly, because Robolectric
        // builds an activity from an explicit intent.
        Robolectric.buildActivity(BusinessListActivity::class.java, Intent(link).setClassName(search, handler)).setup()
        next(search, MainActivity::class.java)
    }

    /** Builds the next started activity of class [cls]. */
    private fun <T : Activity> next(search: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        // Each poll drains the shadow's started queue through generateSequence, which stops at the
        // first null; intents of other classes taken on the way are lost, while those after the
        // match stay queued.
        AppHost.waitFor { generateSequence { shadowOf(search).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { intent = it } != null }
        return Robolectric.buildActivity(cls, intent).setup().get().also { AppHost.settle() }
    }

    /** Types [keyword], waits for the result row titled [title], taps it and returns the ACTION_VIEW intent it starts. */
    private fun openResult(search: Activity, keyword: String, title: String): Intent {
        search.findViewById<View>(R.id.search_field).findViewById<EditText>(R.id.field).setText(keyword)
        val list = search.findViewById<RecyclerView>(R.id.search_recycler)
        // Measures and lays out the list at a fixed 1080 by 4000 on every call so the RecyclerView
        // binds its rows; without layout childCount would stay zero. It then returns the first
        // child whose title equals the wanted title, or null.
        fun row() = list.apply { measure(0, 0); layout(0, 0, 1080, 4000) }.let { r ->
            (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.title)?.text == title }
        }
        // Each poll idles the main looper by 100 ms so posted or delayed search work can run
        // between checks.
        AppHost.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); row() != null }
        row()!!.performClick()
        AppHost.settle(300)
        // first throws if the queue empties without any ACTION_VIEW intent.
        return generateSequence { shadowOf(search).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
    }

    @Test
    fun freeUserMeetsThePaywallAndIsNotIndexed() {
        val email = "search-free@example.com"
        val (_, search) = openSearch(email, premium = false)
        // Gives the screen time to settle before checking that the paywall shows and indexing did
        // not happen.
        AppHost.settle(1000)
        assertEquals(View.VISIBLE, search.findViewById<GoPremiumBanner>(R.id.go_premium_banner).visibility)
        assertFalse(searchReady(email))
        search.findViewById<GoPremiumBanner>(R.id.go_premium_banner).findViewById<View>(R.id.cta).performClick()
        AppHost.settle(300)
        var started: Intent? = shadowOf(search).nextStartedActivity
        // Skips started intents until SubscriptionActivity; started becomes null if the queue runs
        // out, which the assert below catches.
        while (started != null && started.component?.className != SubscriptionActivity::class.java.name) started = shadowOf(search).nextStartedActivity
        assertNotEquals(null, started)
    }
}
