/*
 * Checks that analytics events reach the backend. The test records how many events AppHost already
 * holds and signs in, then waits for any newer event. It then opens the search screen the same way
 * the search tests do and waits for "app_search_view" among the events logged after that mark.
 */
package com.obdatro.bayaandroid.services

import android.view.View
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /**
     * Drops the first [from] events so only later ones count; e.g. with 5 events held earlier,
     * from = 5 leaves just the new ones.
     */
    private fun eventsSince(from: Int): List<String> = AppHost.analyticsEvents().drop(from)

    @Test
    fun analyticsEventsReachTheBackend() {
        val email = "analytics-search@example.com"
        AppHost.website(email, "Lambda Cafe", "analytics-search", "basics")
        // Counting first keeps events logged before this test from satisfying its waits.
        val before = AppHost.analyticsEvents().size
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { eventsSince(before).isNotEmpty() }

        main.findViewById<View>(R.id.search_icon).performClick()
        AppHost.settle(300)
        var started = shadowOf(main).nextStartedActivityForResult
        // Skips queued starts for result until request code 98, as the search tests do.
        while (started.requestCode != 98) started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, started.intent.component!!.className)
        Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup()
        AppHost.waitFor(20) { "app_search_view" in eventsSince(before) }
    }
}
