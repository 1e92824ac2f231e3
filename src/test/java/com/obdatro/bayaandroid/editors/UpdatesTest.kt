/*
 * Drives the Updates section editor end to end under Robolectric. Each test creates a website and
 * its updates through AppHost calls, opens the editor as a user would, acts on its views, and then
 * checks both the server's stored state and the titles on screen. site, storedTexts and rows read
 * fresh state on every call. Saves and list refreshes finish asynchronously, so actions are
 * followed by AppHost.waitFor on the server state and then AppHost.settle before rows are read.
 * Otherwise rows would show the list from before the refresh. Confirm dialogs are answered through
 * positive.
 */
package com.obdatro.bayaandroid.editors

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.updates.UpdateEditFragment
import com.obdatro.bayaandroid.features.updates.UpdatesActivity
import com.obdatro.bayaandroid.features.updates.UpdatesFragment
import io.github.fensalio.knife.KnifeText
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import retrofit2.HttpException

/**
 * Server state is keyed by a token built from the email. Because every test uses its own email,
 * the tests do not share websites or updates.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatesTest {

    /**
     * Like siteOf, this returns the first website stored under the email's token. The cast is
     * unchecked, and the index fails if the user has no website yet.
     */
    @Suppress("UNCHECKED_CAST")
    private fun site(email: String) = (AppHost.server.stateOf("token-$email")["websites"] as List<Map<String, Any?>>)[0]

    /**
     * Creates an update through the API rather than the UI, wrapping the text in a paragraph. It
     * reads the website id first, so AppHost.website must already have run for this email.
     */
    private fun seedUpdate(email: String, text: String) =
        AppHost.call(email, "POST", "/updates/update", JSONObject().put("businessId", site(email)["id"]).put("content", "<p>$text</p>"))

    /**
     * Reads only the RecyclerView's attached children, not the adapter. This matches what is laid
     * out, and for the few rows used here every row is attached.
     */
    private fun rows(activity: Activity): List<String> {
        val recycler = activity.findViewById<RecyclerView>(R.id.update_recycler)
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    /**
     * Returns the plain text of each stored update in the server's stored order. The reorder step
     * compares this order against the screen.
     */
    private fun storedTexts(email: String) = (site(email)["updates"] as List<Map<String, Any?>>).map { it["pureText"] }

    /**
     * Presses the positive button of the most recently shown dialog. The settle before each call
     * gives the dialog time to appear.
     */
    private fun positive() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()

    @Test
    fun updatesListDeletesWithConfirmReordersAndSavesHeadingAndCta() {
        val email = "updates-list@example.com"
        AppHost.website(email, "Bean Cafe", "bean-updates", "updates")
        listOf("Spring menu", "Summer hours", "Autumn sale").forEach { seedUpdate(email, it) }
        val updates = openSection(AppHost.startAndSignIn(email), "updates")
        assertTrue(updates is UpdatesActivity)
        // The updates were seeded as Spring, Summer, Autumn and are shown reversed, so the list
        // puts the newest first. "Latest Updates" is the heading shown before any custom heading
        // is saved.
        assertEquals(listOf("Autumn sale", "Summer hours", "Spring menu"), rows(updates))
        assertEquals("Latest Updates", updates.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text)

        // delete "Summer hours": it stays until the user confirms
        val recycler = updates.findViewById<RecyclerView>(R.id.update_recycler)
        // Child 1 is "Summer hours", given the newest-first order checked above.
        recycler.getChildAt(1).findViewById<View>(R.id.delete_button).performClick()
        AppHost.settle(300)
        // The server still holds all three updates, because nothing is sent until the dialog is
        // confirmed.
        assertEquals(3, storedTexts(email).size)
        positive()
        // Waits for the server first, then settles, so the list has refreshed before rows reads
        // it.
        AppHost.waitFor { storedTexts(email).size == 2 }
        AppHost.settle(500)
        assertEquals(listOf("Autumn sale", "Spring menu"), rows(updates))

        // reorder: Rearrange, drag the first row below the second, Done
        val fragment = updates.supportFragmentManager.fragments.filterIsInstance<UpdatesFragment>().single()
        val menu = updates.findViewById<Toolbar>(R.id.my_toolbar).menu
        // The first trigger of the rearrange action enters rearrange mode. onItemMoved(0, 1) plays
        // the drag that moves "Autumn sale" below "Spring menu". The second trigger of the same
        // action ends the mode and saves the order.
        menu.performIdentifierAction(R.id.rearrange_updates, 0)
        fragment.onItemMoved(0, 1)
        AppHost.settle(300)
        menu.performIdentifierAction(R.id.rearrange_updates, 0)
        // After the reorder, the server's stored order and the on-screen order agree: Spring, then
        // Autumn.
        AppHost.waitFor { storedTexts(email) == listOf("Spring menu", "Autumn sale") }
        AppHost.settle(500)
        assertEquals(listOf("Spring menu", "Autumn sale"), rows(updates))

        // heading and call to action
        updates.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).setText("News from the cafe")
        updates.findViewById<EditTextWithSubtitle>(R.id.cta_field).setText("All news")
        // A single click saves both the heading and the call to action. The test waits only for
        // the heading and then reads the CTA, both keyed by "updates".
        updates.findViewById<View>(R.id.save_heading_button).performClick()
        AppHost.waitFor { (site(email)["titles"] as Map<*, *>)["updates"] == "News from the cafe" }
        assertEquals("All news", (site(email)["ctas"] as Map<*, *>)["updates"])
    }

    @Test
    fun aDeleteThatFailsShowsAnErrorAndIsReportedToCrashlytics() {
        val email = "updates-error@example.com"
        AppHost.website(email, "Gone Cafe", "gone-updates", "updates")
        seedUpdate(email, "Closed on Monday")
        val updates = openSection(AppHost.startAndSignIn(email), "updates")
        assertEquals(listOf("Closed on Monday"), rows(updates))
        // removed meanwhile from another device, so the app's delete meets a 404
        AppHost.call(email, "DELETE", "/updates/${site(email)["id"]}/${(site(email)["updates"] as List<Map<String, Any?>>)[0]["id"]}")
        updates.findViewById<RecyclerView>(R.id.update_recycler).getChildAt(0).findViewById<View>(R.id.delete_button).performClick()
        AppHost.settle(300)
        positive()
        // The test sees the report as a 404 HttpException logged under the FirebaseCrashlytics tag
        // in ShadowLog.
        AppHost.waitFor { ShadowLog.getLogsForTag("FirebaseCrashlytics").any { (it.throwable as? HttpException)?.code() == 404 } }
        AppHost.settle(300)
        // The user sees the generic retry message in a dialog, not the HTTP error.
        assertEquals(updates.getString(R.string.something_went_wrong_try_again),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun aDeeplinkOpensThatUpdate() {
        val email = "updates-deeplink@example.com"
        AppHost.website(email, "Deep Cafe", "deep-updates", "updates")
        seedUpdate(email, "Grand opening")
        seedUpdate(email, "New baker")
        // Looks up the id of "Grand opening", the older of the two updates. The check then proves
        // the link opens the named update rather than the newest one.
        val opening = (site(email)["updates"] as List<Map<String, Any?>>).first { it["pureText"] == "Grand opening" }["id"]
        AppHost.startAndSignIn(email)
        // an external link reaches the launcher; the signed-in user goes on to the Build home
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?businessBlockPage=updates&businessUpdateId=$opening"))
        // The link goes to BusinessListActivity. That activity starts a next activity, whose class
        // is taken from the intent, and this one in turn starts the section editor.
        val launcher = Robolectric.buildActivity(BusinessListActivity::class.java, link).setup().get()
        var next: Intent? = null
        // nextStartedActivity hands out each started intent once, so the loop keeps the first
        // non-null one it sees.
        AppHost.waitFor { next = shadowOf(launcher).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        var section: Intent? = null
        AppHost.waitFor { section = shadowOf(main).nextStartedActivity; section != null }
        assertEquals(UpdatesActivity::class.java.name, section!!.component!!.className)
        val updates = Robolectric.buildActivity(UpdatesActivity::class.java, section).setup().get()
        // Waits until an UpdateEditFragment has a view, because the editor for the linked update
        // opens after the section has loaded.
        AppHost.waitFor { updates.supportFragmentManager.fragments.any { it is UpdateEditFragment && it.view != null } }
        AppHost.settle(300)
        // The editor's text is trimmed before comparing with the seeded text.
        assertEquals("Grand opening", updates.findViewById<KnifeText>(R.id.editor).text.toString().trim())
    }

    @Test
    fun writeAnUpdateWithAnImageThenEditIt() {
        val email = "updates-write@example.com"
        AppHost.website(email, "Write Cafe", "write-updates", "updates")
        val updates = openSection(AppHost.startAndSignIn(email), "updates")
        // The fab opens an empty editor for a new update.
        updates.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(500)
        updates.findViewById<KnifeText>(R.id.editor).setText("Fresh bread every morning")

        // pick an image: the picker hands back a small PNG, the cropper stand-in returns it
        val png = ByteArrayOutputStream().also {
            // Builds an 8x8 PNG in memory that the content resolver hands back for the picked URI.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val picked = Uri.parse("content://media.example/images/bread.png")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        // Grants the read permission so that pressing the image chip goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        updates.findViewById<View>(R.id.update_add_image).performClick()
        val pick = shadowOf(updates).nextStartedActivityForResult
        // Requires a chooser intent; AppHost.pickAndCrop then answers it with the picked URI.
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        AppHost.pickAndCrop(updates, pick.intent, picked)
        // Once an image is set, the image chip's text changes to change_image.
        assertEquals(updates.getString(R.string.change_image), updates.findViewById<View>(R.id.update_add_image).findViewById<TextView>(R.id.chip_text).text.toString())

        // The save button's click listener sits on its inner click_layer, as in pressSave.
        updates.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        AppHost.waitFor { storedTexts(email).isNotEmpty() }
        val stored = (site(email)["updates"] as List<Map<String, Any?>>).single()
        assertEquals("Fresh bread every morning", stored["pureText"])
        // The stored image value begins with the server's base URL rather than the local content
        // URI.
        assertTrue(stored["image"].toString(), stored["image"].toString().startsWith(AppHost.server.baseUrl()))
        AppHost.settle(500)

        // back to the list, which shows the new update; open it again and edit its text
        updates.onBackPressed()
        AppHost.settle(500)
        assertEquals(listOf("Fresh bread every morning"), rows(updates))
        updates.findViewById<RecyclerView>(R.id.update_recycler).getChildAt(0).performClick()
        AppHost.settle(500)
        updates.findViewById<KnifeText>(R.id.editor).setText("Fresh bread and cakes")
        updates.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        AppHost.waitFor { storedTexts(email) == listOf("Fresh bread and cakes") }
        // Saving changed text alone leaves the stored image value untouched.
        assertEquals(stored["image"], (site(email)["updates"] as List<Map<String, Any?>>).single()["image"])
    }

    @Test
    fun backWithUnsavedTextAsksToSaveAndTheEditorDeletesItsUpdate() {
        val email = "updates-back@example.com"
        AppHost.website(email, "Back Cafe", "back-updates", "updates")
        seedUpdate(email, "Closed on Monday")
        val updates = openSection(AppHost.startAndSignIn(email), "updates")
        val row = { updates.findViewById<RecyclerView>(R.id.update_recycler).getChildAt(0) }
        row().performClick()
        AppHost.settle(500)
        updates.findViewById<KnifeText>(R.id.editor).setText("Closed on Tuesday")
        // Pressing back with edited, unsaved text shows the save warning. Pressing its positive
        // button saves the edit.
        updates.onBackPressed()
        AppHost.settle(300)
        assertEquals(updates.getString(R.string.save_warning_message), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        positive()
        AppHost.waitFor { storedTexts(email) == listOf("Closed on Tuesday") }
        AppHost.settle(500)
        assertEquals(listOf("Closed on Tuesday"), rows(updates))

        // the editor's own delete, after its confirm
        row().performClick()
        AppHost.settle(500)
        updates.supportFragmentManager.fragments.filterIsInstance<UpdateEditFragment>().single()
            .requireView().findViewById<Toolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.delete_product, 0)
        AppHost.settle(300)
        positive()
        AppHost.waitFor { storedTexts(email).isEmpty() }
        AppHost.settle(500)
        assertEquals(emptyList<String>(), rows(updates))
        // After the delete, the editor fragment has been removed and the now-empty list is
        // showing.
        assertTrue(updates.supportFragmentManager.fragments.none { it is UpdateEditFragment })
    }
}
