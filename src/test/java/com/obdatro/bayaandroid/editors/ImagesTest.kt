/*
 * Checks image picking, cropping and uploading from the updates and gallery editors. It covers the
 * storage permission paths and the upload progress overlay. Picked images are content Uris that
 * Robolectric's content resolver serves from an in-memory 8 by 8 PNG, and AppHost.pickAndCrop
 * plays the chooser and the cropper. After saving, each stored image is fetched back by its URL
 * and compared with the bytes the server holds, and it must be JPEG even though a PNG was picked.
 * Native graphics mode makes Bitmap encoding produce real image bytes.
 */
package com.obdatro.bayaandroid.editors

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import io.github.fensalio.knife.KnifeText
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Jobs 107 (image upload with progress) and 108 (pick, crop and the storage permission). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The PNG returned for every registered picked Uri, built once per test instance.
     */
    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** The bytes the stand-in serves at [url], checked against what it stored for that upload. */
    private fun served(url: String): ByteArray {
        // Fetches the image over its URL exactly as the website stores it.
        val bytes = URL(url).openStream().use { it.readBytes() }
        // The image's key in the server store is the second path segment of its URL. If no entry
        // exists under that key, the !! fails the test.
        val id = Uri.parse(url).pathSegments[1]
        assertArrayEquals(AppHost.server.store().images[id]!!.bytes, bytes)
        return bytes
    }

    /** Whether [activity] started the image chooser (what it started for a result is taken off its queue). */
    private fun choosing(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.any { it.intent.action == Intent.ACTION_CHOOSER }

    /**
     * JPEG data begins with the bytes FF D8. More than two bytes are required before they are
     * read.
     */
    private fun isJpeg(bytes: ByteArray) = bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()

    /** Opens the updates section and a new update in its editor. */
    private fun newUpdate(email: String): Activity {
        // The first value of the pair from openSection is ignored; the second is the updates
        // screen.
        val (_, updates) = openSection(email, "updates", "updates")
        updates.findViewById<View>(R.id.fab).performClick()
        // Pressing the fab opens a new update's editor inside the same activity.
        AppHost.settle(500)
        return updates
    }

    @Test
    fun withoutThePermissionAddImageAsksFirstThenPicksCropsAndUploads() {
        val email = "images-permission@example.com"
        val updates = newUpdate(email)
        updates.findViewById<KnifeText>(R.id.editor).setText("Rye loaves today")
        val picked = Uri.parse("content://media.example/images/rye.png")
        // Reading the picked Uri through the content resolver now yields the in-memory PNG.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }

        updates.findViewById<View>(R.id.update_add_image).performClick()
        AppHost.settle(300)
        // With the permission not granted, tapping add image records a permission request instead
        // of starting the chooser.
        val request = shadowOf(updates).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // Masking to the low 16 bits strips the bits the activity adds when a fragment makes the
        // request, leaving the fragment's own code.
        assertEquals(BaseFragment.PICK_IMAGE_WITH_CROP_PERMISSION, request.requestCode and 0xffff)
        assertFalse(choosing(updates))

        // the user allows it: Android grants, then hands the answer to the activity that asked
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The answer is delivered with the request's own code, which routes it back to the
        // fragment that asked.
        updates.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(updates).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // Answers the chooser with the picked Uri and then plays the cropper.
        AppHost.pickAndCrop(updates, pick.intent, picked)

        updates.findViewById<View>(R.id.save_button).pressSave()
        @Suppress("UNCHECKED_CAST")
        AppHost.waitFor { (siteOf(email)["updates"] as List<*>?)?.isNotEmpty() == true }
        @Suppress("UNCHECKED_CAST")
        val stored = (siteOf(email)["updates"] as List<Map<String, Any?>>).single()
        assertEquals("Rye loaves today", stored["pureText"])
        // The picked PNG comes back as JPEG, and its served bytes match the server's store.
        assertTrue(isJpeg(served(stored["image"].toString())))
    }

    @Test
    fun whenThePermissionIsDeniedTheAppDoesNotAskAgainOrPick() {
        val updates = newUpdate("images-denied@example.com")
        updates.findViewById<View>(R.id.update_add_image).performClick()
        AppHost.settle(300)
        val request = shadowOf(updates).lastRequestedPermission
        // the user denies it: no second request straight away, and no chooser
        updates.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.settle(300)
        // Getting the same request object back shows that no new request was recorded.
        assertSame(request, shadowOf(updates).lastRequestedPermission)
        assertFalse(choosing(updates))
    }

    @Test
    fun whenARationaleIsAdvisedItsDialogAsksBeforeTheRequest() {
        val email = "images-rationale@example.com"
        val updates = newUpdate(email)
        // Robolectric's package manager now reports that a rationale should be shown for this
        // permission.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true)
        updates.findViewById<View>(R.id.update_add_image).performClick()
        AppHost.settle(300)
        // Null means the rationale dialog came first and no request was made yet.
        assertNull(shadowOf(updates).lastRequestedPermission)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Permission necessary", shadowOf(dialog).title.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(300)
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), shadowOf(updates).lastRequestedPermission.requestedPermissions.toList())
        // Confirming the dialog only triggers the request. The chooser still waits for a grant.
        assertFalse(choosing(updates))
    }

    @Test
    fun severalPhotosShowTheUploadPercentageAndAreServedBack() {
        val email = "images-progress@example.com"
        // The permission is granted up front, so the gallery goes straight to picking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val (_, gallery) = openSection(email, "gallery", "gallery")
        // the second photo read waits until the test has seen the first one's progress
        val first = AtomicReference<Uri>()
        val release = CountDownLatch(1)
        val uris = listOf("a", "b").map { Uri.parse("content://media.example/images/$it.png") }
        uris.forEach { uri ->
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) {
                // The first Uri read claims first and passes, and later reads of that same Uri
                // also pass. A read of the other Uri blocks on release for up to 60 seconds.
                if (!first.compareAndSet(null, uri) && first.get() != uri) release.await(60, TimeUnit.SECONDS)
                ByteArrayInputStream(png)
            }
        }
        gallery.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(300)
        // Tapping the first entry of the source list dialog starts the pick.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_recycler).getChildAt(0).performClick()
        AppHost.settle(300)
        val pick = shadowOf(gallery).nextStartedActivityForResult
        // Both photos arrive as items of one ClipData, the form a multi-select pick returns.
        val clip = ClipData.newRawUri("photos", uris[0]).apply { addItem(ClipData.Item(uris[1])) }
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })

        val overlay = gallery.findViewById<View>(R.id.saving_layout)
        val text = overlay.findViewById<TextView>(R.id.saving_text)
        try {
            // With one of the two photos done and the other held, the overlay shows 50, formatted
            // into uploading_progress.
            AppHost.waitFor { text.text.toString() == gallery.getString(R.string.uploading_progress).format("50") }
            assertEquals(View.VISIBLE, overlay.visibility)
        } finally {
            // Counting down in finally frees the held read even if the wait or the assertion
            // fails.
            release.countDown()
        }
        @Suppress("UNCHECKED_CAST")
        val stored = { siteOf(email)["gallery"] as List<Map<String, Any?>>? }
        AppHost.waitFor { stored()?.size == 2 }
        assertTrue(stored()!!.all { isJpeg(served(it["image"].toString())) })
    }
}
