package com.obdatro.bayaandroid.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GoPremiumBanner
import com.obdatro.bayaandroid.features.search.SearchActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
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

    private fun post(email: String, path: String, body: JSONObject) {
        val connection = URL(AppHost.server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("HEADER_FIREBASE_AUTH_TOKEN", "token-$email")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /** Makes [email]'s website (premium if asked), signs in and opens the search from the Build home's icon. */
    private fun openSearch(email: String, premium: Boolean): Pair<Activity, Activity> {
        AppHost.website(email, "Kappa Deli", email.substringBefore('@'), "basics")
        if (premium) post(email, "/billing/update", JSONObject().put("purchaseToken", "pt-$email").put("orderId", "GPA.$email"))
        val main = AppHost.startAndSignIn(email)
        main.findViewById<View>(R.id.search_icon).performClick()
        AppHost.settle(300)
        var started = shadowOf(main).nextStartedActivityForResult
        while (started.requestCode != 98) started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, started.intent.component!!.className)
        return main to Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().get().also { AppHost.settle(1500) }
    }

    private fun searchReady(email: String) = AppHost.server.store().findByWebId(email.substringBefore('@'))!!.f["searchReady"] == true

    @Test
    fun premiumUserIndexesSearchesAndOpensAResult() {
        val email = "search-premium@example.com"
        val (_, search) = openSearch(email, premium = true)
        AppHost.waitFor { searchReady(email) }
        assertEquals(View.GONE, search.findViewById<GoPremiumBanner>(R.id.go_premium_banner).visibility)

        search.findViewById<View>(R.id.search_field).findViewById<EditText>(R.id.field).setText("domain")
        val list = search.findViewById<RecyclerView>(R.id.search_recycler)
        fun rows() = list.apply { measure(0, 0); layout(0, 0, 1080, 4000) }.let { r ->
            (0 until r.childCount).map { r.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.title) != null }
        }
        AppHost.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); rows().any { it.findViewById<TextView>(R.id.title).text == "Edit domain" } }
        rows().first { it.findViewById<TextView>(R.id.title).text == "Edit domain" }.performClick()
        AppHost.settle(300)
        var opened: Intent? = shadowOf(search).nextStartedActivity
        while (opened != null && opened.action != Intent.ACTION_VIEW) opened = shadowOf(search).nextStartedActivity
        val link = opened!!.data.toString()
        assertTrue(link, link.startsWith("https://app.sitebuilder.example/open?") && link.endsWith("businessSettingsAction=actionEditDomain"))
    }

    @Test
    fun freeUserMeetsThePaywallAndIsNotIndexed() {
        val email = "search-free@example.com"
        val (_, search) = openSearch(email, premium = false)
        AppHost.settle(1000)
        assertEquals(View.VISIBLE, search.findViewById<GoPremiumBanner>(R.id.go_premium_banner).visibility)
        assertFalse(searchReady(email))
        search.findViewById<GoPremiumBanner>(R.id.go_premium_banner).findViewById<View>(R.id.cta).performClick()
        AppHost.settle(300)
        var started: Intent? = shadowOf(search).nextStartedActivity
        while (started != null && started.component?.className != SubscriptionActivity::class.java.name) started = shadowOf(search).nextStartedActivity
        assertNotEquals(null, started)
    }
}
