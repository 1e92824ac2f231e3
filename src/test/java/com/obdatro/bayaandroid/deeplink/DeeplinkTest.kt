/*
 * Checks how BusinessListActivity follows a deeplink after sign-in. The link arrives either as
 * ACTION_VIEW data or as a "deeplink" string extra on the launch intent. Its query picks the
 * action: open the profile, open a URL in the browser, or select a website by server id and open
 * one of its sections. The last test checks that a section the website does not have is not
 * opened.
 */
package com.obdatro.bayaandroid.deeplink

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.gallery.GalleryActivity
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {

    /**
     * Each test appends its query parameters to this base.
     */
    private val link = "https://app.sitebuilder.example/open?"

    private fun launcher() = Intent(RuntimeEnvironment.getApplication(), BusinessListActivity::class.java)

    private fun idOf(email: String, webId: String): Any? =
        (AppHost.server.stateOf("token-$email")["websites"] as List<*>).map { it as Map<*, *> }.single { it["webId"] == webId }["id"]

    @Test
    fun aViewIntentsDeeplinkIsFollowedAfterSignIn() {
        val main = AppHost.startAndSignIn("dl-view@example.com",
            launcher().setAction(Intent.ACTION_VIEW).setData(Uri.parse(link + "mainAction=actionOpenProfile")))
        // The first activity started after sign-in must be the profile.
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOpenUrlActionOpensTheAddressInTheBrowser() {
        val main = AppHost.startAndSignIn("dl-url@example.com",
            launcher().putExtra("deeplink", link + "mainAction=actionOpenURLBrowser&mainOpenURL=https%3A%2F%2Fhelp.example%2Fstart"))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.example/start", opened.dataString)
    }

    @Test
    fun aDeeplinkSelectsItsWebsiteAndOpensItsSection() {
        val email = "dl-select@example.com"
        AppHost.website(email, "First Bakery", "dlfirstbakery", "about")
        AppHost.website(email, "Second Bakery", "dlsecondbakery", "about", "gallery")
        val main = AppHost.startAndSignIn(email,
            launcher().putExtra("deeplink", link + "businessId=${idOf(email, "dlsecondbakery")}&businessBlockPage=gallery"))
        AppHost.waitFor { main.findViewById<TextView>(R.id.header_company_name).text.toString() == "Second Bakery" }
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, opened.intent.component!!.className)
        // Asserts the request code the gallery is started with.
        assertEquals(913, opened.requestCode)
    }

    @Test
    fun aSectionTheWebsiteDoesNotShowIsNotOpened() {
        val email = "dl-hidden@example.com"
        AppHost.website(email, "Plain Bakery", "dlplainbakery", "about")
        // The site was made with only the about section, yet the link asks for the gallery.
        val main = AppHost.startAndSignIn(email, launcher().putExtra("deeplink", link + "businessFirstItem=1&businessBlockPage=gallery"))
        AppHost.waitFor { main.findViewById<TextView>(R.id.header_company_name).text.toString() == "Plain Bakery" }
        AppHost.settle()
        // Drains every started intent, so any gallery start would be caught, and the list is
        // printed on failure.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.toString(), GalleryActivity::class.java.name in started)
    }
}
