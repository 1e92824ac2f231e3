/*
 * Tests the Gallery editor: photo uploads through the system chooser, YouTube links checked before
 * they are added, reordering, deleting from the full-screen preview, the heading and call to
 * action, and the limit for a free user with ten items. Each test creates a website with only the
 * gallery section, may add photos on the server first, signs in and opens the section. Results are
 * read from the first website in the server state for the user's token. The storage permission is
 * granted before each test.
 */
package com.obdatro.bayaandroid.editors

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.features.gallery.GalleryActivity
import com.obdatro.bayaandroid.features.gallery.GalleryGridAdapter
import com.obdatro.bayaandroid.features.gallery.GalleryPreviewFragment
import com.obdatro.bayaandroid.utils.moveItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    /**
     * Runs before every test, since any test may pick images.
     */
    @Before
    fun storageAllowed() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)

    @Suppress("UNCHECKED_CAST")
    private fun site(email: String) = (AppHost.server.stateOf("token-$email")["websites"] as List<Map<String, Any?>>)[0]

    @Suppress("UNCHECKED_CAST")
    private fun stored(email: String) = site(email)["gallery"] as List<Map<String, Any?>>

    /** Puts [count] photos in the website's gallery through the stand-in, as an earlier session would have. */
    private fun seedPhotos(email: String, count: Int) {
        // The image URLs are on the server's base URL and numbered from 1, so three photos give
        // photo-1.png to photo-3.png.
        val images = JSONArray((1..count).map { AppHost.server.baseUrl() + "/art/photo-$it.png" })
        AppHost.call(email, "POST", "/v2/gallery/add", JSONObject().put("businessId", site(email)["id"]).put("images", images))
    }

    private fun openGallery(email: String, photos: Int = 0): FragmentActivity {
        AppHost.website(email, "Lens Studio", email.substringBefore('@'), "gallery")
        if (photos > 0) seedPhotos(email, photos)
        // The section is opened from the signed-in main screen, and the screen it opens must be a
        // GalleryActivity.
        return openSection(AppHost.startAndSignIn(email), "gallery").also { assertTrue(it is GalleryActivity) }
    }

    private fun grid(activity: Activity) = activity.findViewById<RecyclerView>(R.id.gallery_grid)

    /** The FAB's type sheet: 0 photos, 1 YouTube video. */
    private fun addType(activity: Activity, index: Int) {
        activity.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(300)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_recycler).getChildAt(index).performClick()
        AppHost.settle(300)
    }

    private fun pickPhotos(activity: Activity, vararg names: String) {
        // An 8 by 8 PNG whose bytes are served for every picked Uri.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uris = names.map { Uri.parse("content://media.example/images/$it.png") }
        // Each content Uri is given the same bytes in Robolectric's content resolver, so the app
        // can open and read it.
        uris.forEach { shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(it) { ByteArrayInputStream(png) } }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // The first Uri starts the ClipData and the rest are added as items, as in a multi-select
        // result.
        val clip = ClipData.newRawUri("photos", uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
    }

    private fun typeLink(link: String) {
        // Fills in the link dialog that is showing and confirms it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editText).setText(link)
        dialog.findViewById<View>(R.id.done).performClick()
        AppHost.settle(300)
    }

    @Test
    fun photosPickedAreUploadedAndShown() {
        val email = "gallery-photos@example.com"
        val gallery = openGallery(email)
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.no_result_view).visibility)
        addType(gallery, 0)
        pickPhotos(gallery, "shop-front", "counter")
        // The gallery key is missing until something is stored, so it is checked before its size.
        AppHost.waitFor { site(email)["gallery"] != null && stored(email).size == 2 }
        // Every item must be of type IMAGE with a URL on the server.
        assertTrue(stored(email).all { it["type"] == "IMAGE" && it["image"].toString().startsWith(AppHost.server.baseUrl()) })
        AppHost.waitFor { grid(gallery).adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, grid(gallery).visibility)
    }

    @Test
    fun aYoutubeLinkIsCheckedThenAdded() {
        val email = "gallery-video@example.com"
        val gallery = openGallery(email)
        addType(gallery, 1)
        typeLink("https://video.example/watch?v=abc")
        // refused: the error, then the link dialog again with the link typed
        assertEquals(gallery.getString(R.string.invalid_youtube_link_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        AppHost.settle(300)
        // After the error is dismissed, the link dialog comes back with the refused link still
        // typed.
        assertEquals("https://video.example/watch?v=abc", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editText).text.toString())
        // Nothing is stored for the refused link: the gallery is either missing or empty.
        assertEquals(null, site(email)["gallery"]?.let { (it as List<*>).firstOrNull() })
        typeLink("https://youtu.be/dQw4w9WgXcQ")
        AppHost.waitFor { site(email)["gallery"] != null && stored(email).size == 1 }
        assertEquals("YOUTUBE", stored(email)[0]["type"])
        assertEquals("https://youtu.be/dQw4w9WgXcQ", stored(email)[0]["videoUrl"])
        AppHost.waitFor { grid(gallery).adapter!!.itemCount == 1 }
        // its preview's play button opens the video's own address
        AppHost.settle(300)
        grid(gallery).getChildAt(0).performClick()
        AppHost.settle(500)
        val preview = gallery.supportFragmentManager.fragments.filterIsInstance<GalleryPreviewFragment>().single()
        preview.requireView().findViewById<View>(R.id.play_youtube_button).performClick()
        // The started activity's data must be the video's URL exactly as it was typed.
        assertEquals(Uri.parse("https://youtu.be/dQw4w9WgXcQ"), shadowOf(gallery).nextStartedActivity.data)
    }

    @Test
    fun reorderPreviewDeleteAndHeading() {
        val email = "gallery-edit@example.com"
        val gallery = openGallery(email, photos = 3)
        AppHost.waitFor { grid(gallery).adapter!!.itemCount == 3 }
        // Records the ids in server order before any change, for checking the reorder and the
        // delete.
        val ids = stored(email).map { it["id"] }

        // reorder: Rearrange, drag the first photo to the end, Done
        val menu = gallery.findViewById<Toolbar>(R.id.my_toolbar).menu
        menu.performIdentifierAction(R.id.rearrange_product, 0)
        (grid(gallery).adapter as GalleryGridAdapter).moveItem(0, 2)
        AppHost.settle(300)
        menu.performIdentifierAction(R.id.rearrange_product, 0)
        AppHost.waitFor { stored(email).map { it["id"] } == listOf(ids[1], ids[2], ids[0]) }

        // full-screen preview of the first photo, deleted from there
        AppHost.settle(300)
        // Child 0 now holds ids[1], so deleting it leaves ids[2], then ids[0].
        grid(gallery).getChildAt(0).performClick()
        AppHost.settle(500)
        val preview = gallery.supportFragmentManager.fragments.filterIsInstance<GalleryPreviewFragment>().single()
        preview.requireView().findViewById<View>(R.id.delete_button).performClick()
        AppHost.waitFor { stored(email).map { it["id"] } == listOf(ids[2], ids[0]) }
        AppHost.settle(500)
        // Deleting from the preview also closes it, and the grid drops to two items.
        assertTrue(gallery.supportFragmentManager.fragments.none { it is GalleryPreviewFragment })
        assertEquals(2, grid(gallery).adapter!!.itemCount)

        // heading and call to action
        gallery.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).setText("Our work")
        gallery.findViewById<EditTextWithSubtitle>(R.id.cta_field).setText("More photos")
        gallery.findViewById<View>(R.id.save_heading_button).performClick()
        AppHost.waitFor { (site(email)["titles"] as Map<*, *>)["gallery"] == "Our work" }
        assertEquals("More photos", (site(email)["ctas"] as Map<*, *>)["gallery"])
    }

    @Test
    fun aSavedHeadingStaysAfterAPhotoIsDeleted() {
        val email = "gallery-heading-delete@example.com"
        val gallery = openGallery(email, photos = 2)
        AppHost.waitFor { grid(gallery).adapter!!.itemCount == 2 }
        val heading = gallery.findViewById<EditTextWithSubtitle>(R.id.section_heading_field)
        val cta = gallery.findViewById<EditTextWithSubtitle>(R.id.cta_field)
        heading.setText("Our work")
        cta.setText("More photos")
        gallery.findViewById<View>(R.id.save_heading_button).performClick()
        AppHost.waitFor { (site(email)["titles"] as Map<*, *>?)?.get("gallery") == "Our work" }
        AppHost.settle(500)

        grid(gallery).getChildAt(0).performClick()
        AppHost.settle(500)
        gallery.supportFragmentManager.fragments.filterIsInstance<GalleryPreviewFragment>().single()
            .requireView().findViewById<View>(R.id.delete_button).performClick()
        AppHost.waitFor { stored(email).size == 1 }
        AppHost.settle(500)
        // Deleting a photo must not reset the heading and call-to-action fields.
        assertEquals(listOf("Our work", "More photos"), listOf(heading.text, cta.text))
    }

    @Test
    fun aFreeUserPastTenItemsMeetsThePaywall() {
        val email = "gallery-paywall@example.com"
        val gallery = openGallery(email, photos = 10)
        AppHost.waitFor { grid(gallery).adapter!!.itemCount == 10 }
        // With ten items the premium banner already shows.
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.go_premium_banner).visibility)
        addType(gallery, 0)
        pickPhotos(gallery, "one-more")
        AppHost.settle(500)
        // A photo past the limit gets the subscription popup with 10 filled in, and so does a
        // video. The stored count stays 10.
        assertEquals(gallery.getString(R.string.gallery_subscription_popup).format("10"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        addType(gallery, 1)
        typeLink("https://youtu.be/dQw4w9WgXcQ")
        assertEquals(gallery.getString(R.string.gallery_subscription_popup).format("10"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        assertEquals(10, stored(email).size)
    }
}
