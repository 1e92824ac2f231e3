/*
 * Covers the pages screens: listing and deleting stored pages, creating a page with a title, text
 * and an inline image, editing it, and the paywall a free user meets. Pages are seeded through the
 * API for webOf(email), PagesActivity is opened from the Build home with openFrom, and
 * AddPageFragment is found with screen, which takes the topmost one. The image path goes from the
 * editor's image button through a chooser intent that pickAndCrop answers with a PNG written to
 * the cache dir. On save, the editor's pending image tag must be replaced by an image URL on the
 * server. Saved state is read with storedOf after waitFor and waitSaved, since saves finish
 * asynchronously.
 */
package com.obdatro.bayaandroid.pages

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.editors.rowAt
import com.obdatro.bayaandroid.features.pages.AddPageFragment
import com.obdatro.bayaandroid.features.pages.PagesActivity
import io.github.fensalio.knife.KnifeTextV2
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    /**
     * Clicks the Build home's pages container and returns the PagesActivity it starts.
     */
    private fun openPages(main: Activity) = openFrom(main, main.findViewById(R.id.pages_container), PagesActivity::class.java)

    /**
     * Reads the title of every adapter position, in list order.
     */
    private fun PagesActivity.titles(): List<String> {
        val list = findViewById<RecyclerView>(R.id.pages_recycler)
        return (0 until list.adapter!!.itemCount).map { list.rowAt(it).findViewById<TextView>(R.id.page_title).text.toString() }
    }

    /**
     * Creates a page with content "About <title>" and returns its id from the response's page
     * object.
     */
    private fun addPage(email: String, title: String) =
        AppHost.call(email, "POST", "/v2/pages/${webOf(email)}", JSONObject().put("title", title).put("content", "About $title"))
            .getJSONObject("page").getLong("id")

    /** Answers the image picker the app opened with a small png, then lets the cropper stand-in hand it back. */
    private fun pickAndCrop(activity: Activity) {
        // Writes a 40 by 40 RGB PNG with one pixel changed into the activity's cache dir.
        val file = File(activity.cacheDir, "inline.png")
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xCC3300) }, "png", file)
        // Settles first so the chooser start is already queued when the queue is read.
        AppHost.settle(300)
        // the started-for-result list also holds the Build home's start of this screen
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_CHOOSER }
        AppHost.pickAndCrop(activity, picker.intent, Uri.fromFile(file))
    }

    /**
     * Two seeded pages are listed in order with a last-updated line, and delete removes the first
     * from the list and the server.
     */
    @Test
    fun pagesListShowsTheStoredPagesAndDeleteRemovesOne() {
        val email = "pages-list@example.com"
        val main = signInWithSite(email, premium = true)
        addPage(email, "Our story")
        addPage(email, "Delivery")
        val pages = openPages(main)
        AppHost.waitFor { pages.titles().size == 2 }
        assertEquals(listOf("Our story", "Delivery"), pages.titles())
        val updated = pages.findViewById<RecyclerView>(R.id.pages_recycler).rowAt(0).findViewById<TextView>(R.id.last_updated_text).text.toString()
        // The line must read "Last updated", a day number, a month word, a four-digit year and a
        // two-digit hour and minute; the failure message is the text itself.
        assertTrue(updated, updated.matches(Regex("Last updated \\d+ \\w+ \\d{4}, \\d\\d:\\d\\d")))
        // The owner is premium, so no banner shows.
        assertEquals(View.GONE, pages.findViewById<View>(R.id.go_premium_banner).visibility)

        // No dialog step follows, so the list is expected to shrink straight after the click.
        pages.findViewById<RecyclerView>(R.id.pages_recycler).rowAt(0).findViewById<View>(R.id.delete_button).performClick()
        AppHost.waitFor { pages.titles().size == 1 }
        assertEquals(listOf("Delivery"), pages.titles())
        assertEquals(listOf("Delivery"), storedOf(email, "pages").map { it["title"] })
    }

    /**
     * Creates a page with text and an inline image, checks the stored content, then edits the
     * title and checks that the same page changed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the editor shows the picked image by ImageView.setImageURI
    fun aPageWithAnInlineImageIsAddedThenEdited() {
        val email = "pages-add@example.com"
        val main = signInWithSite(email, premium = true)
        val pages = openPages(main)
        // A new user has no pages, so the empty view shows that loading finished.
        AppHost.waitFor { pages.findViewById<View>(R.id.no_result_view).visibility == View.VISIBLE }
        pages.findViewById<View>(R.id.fab).performClick()
        var add = pages.screen<AddPageFragment>()
        // Add page covers the list: a touch on the list's add button beneath it opens no second Add page
        AppHost.touch(pages.findViewById(R.id.fab))
        // Exactly one AddPageFragment must exist after the touch.
        assertEquals(1, pages.supportFragmentManager.fragments.count { it is AddPageFragment })

        // a page without a title is refused
        add.findViewById<View>(R.id.save_button).press()
        AppHost.settle(300)
        // Nothing may be stored after the refused save.
        assertEquals("Please give your page a title", snackbarText(pages))
        assertTrue(storedOf(email, "pages").isEmpty())

        add.findViewById<EditTextWithSubtitle>(R.id.title_field).text = "Menu"
        val editor = add.findViewById<KnifeTextV2>(R.id.editor)
        (editor.getChildAt(0) as EditText).apply { setText("Our dishes"); setSelection(length()) }
        // Granted before the tap, so the permission is already held when the image button is
        // clicked.
        shadowOf(pages.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        add.findViewById<View>(R.id.image).performClick()
        pickAndCrop(pages)
        // Before saving, the editor's HTML holds the image as a pendingimage tag.
        assertTrue(editor.toHtml(), editor.toHtml().contains("<pendingimage>"))
        add.findViewById<View>(R.id.save_button).press()
        AppHost.waitFor { storedOf(email, "pages").isNotEmpty() }
        add.waitSaved()
        val stored = storedOf(email, "pages").single()
        assertEquals("Menu", stored["title"])
        val content = stored["content"] as String
        // The saved content has the text, then an image tag whose URL starts with the server's
        // base URL; Regex.escape keeps the URL's dots literal.
        assertTrue(content, Regex("Our dishes.*<image>${Regex.escape(AppHost.server.baseUrl())}[^<]+</image>").containsMatchIn(content))
        assertTrue(content, !content.contains("pendingimage"))

        // back lists the new page; a tap opens it to edit, and the change is saved to the same page
        pages.onBackPressed()
        AppHost.waitFor { pages.titles() == listOf("Menu") }
        pages.findViewById<RecyclerView>(R.id.pages_recycler).rowAt(0).performClick()
        // screen takes the last AddPageFragment, the one just opened.
        add = pages.screen<AddPageFragment>()
        assertEquals("Menu", add.findViewById<EditTextWithSubtitle>(R.id.title_field).text)
        add.findViewById<EditTextWithSubtitle>(R.id.title_field).text = "Our menu"
        add.findViewById<View>(R.id.save_button).press()
        AppHost.waitFor { storedOf(email, "pages").single()["title"] == "Our menu" }
        add.waitSaved()
        // single proves one page still exists, and the content is unchanged by a title-only edit.
        assertEquals(content, storedOf(email, "pages").single()["content"])
        pages.onBackPressed()
        AppHost.waitFor { pages.titles() == listOf("Our menu") }
    }

    /**
     * A free user gets the paywall when adding and when saving an edit, and back then closes the
     * editor without a dialog.
     */
    @Test
    fun aFreeUserMeetsThePaywallOnCreateAndOnSave() {
        val email = "pages-free@example.com"
        val main = signInWithSite(email, premium = false)
        addPage(email, "Opening")
        val pages = openPages(main)
        AppHost.waitFor { pages.titles().size == 1 }
        assertEquals(View.VISIBLE, pages.findViewById<View>(R.id.go_premium_banner).visibility)
        pages.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(300)
        assertEquals(pages.getString(R.string.pages_subscription_popup), dialogMessage())

        // an existing page opens, but its change is not saved, and back closes without asking
        pages.findViewById<RecyclerView>(R.id.pages_recycler).rowAt(0).performClick()
        val edit = pages.screen<AddPageFragment>()
        edit.findViewById<EditTextWithSubtitle>(R.id.title_field).text = "Closed"
        edit.findViewById<View>(R.id.save_button).press()
        AppHost.settle(300)
        assertEquals(pages.getString(R.string.pages_subscription_popup), dialogMessage())
        // The title on the server is still Opening, so the edit was not sent.
        assertEquals("Opening", storedOf(email, "pages").single()["title"])
        pages.onBackPressed()
        AppHost.settle(300)
        // A removed fragment can stay in the manager while it goes, so only an added one that is
        // not being removed counts as still open.
        assertTrue(pages.supportFragmentManager.fragments.none { it is AddPageFragment && it.isAdded && !it.isRemoving })
    }
}
