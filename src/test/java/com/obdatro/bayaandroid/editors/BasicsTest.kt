/*
 * Checks the Basics editor's name, tagline, logo, backgrounds and business type, and its
 * ask-to-save dialog on back, reading each result from the server's copy of the website through
 * siteOf. Images are real PNG files written to the cache directory and handed back through the
 * image picker and AppHost.pickAndCrop. This way the saved values are expected to be server URLs.
 * The storage permission is granted before any image pick.
 */
package com.obdatro.bayaandroid.editors

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.features.type.BusinessTypeActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BasicsTest {

    /**
     * Builds a 40 by 40 PNG of one colour under the activity's cache directory and returns it as a
     * file Uri. The name keeps each image in a test apart.
     */
    private fun png(activity: Activity, name: String, rgb: Int): Uri {
        val image = BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 40) for (y in 0 until 40) image.setRGB(x, y, rgb)
        val file = File(activity.cacheDir, "$name.png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** Answers the image picker the app opened with [image], then lets the cropper stand-in hand it back. */
    private fun pickAndCrop(activity: Activity, image: Uri) {
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The started activity is a chooser, and the intent it wraps must be ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        AppHost.pickAndCrop(activity, picker.intent, image)
    }

    /** Picks a mobile background; the app then asks for the desktop one, which is picked too. */
    private fun pickBackgrounds(basics: Activity) {
        basics.findViewById<View>(R.id.pick_bg_button).performClick()
        pickAndCrop(basics, png(basics, "bg", 0x3366CC))
        // Positive answers the dialog shown after the mobile pick, and that leads to the second,
        // desktop pick.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        AppHost.settle(300)
        pickAndCrop(basics, png(basics, "desktop", 0x33CC66))
    }

    @Test
    fun nameTaglineRoundLogoAndBackgroundsAreSavedAndShownOnBuild() {
        val email = "basics@example.com"
        val (main, basics) = openSection(email, "basics", "about", "contacts", "whyus")
        shadowOf(basics.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // A new website's name must be "Shop of " followed by the email.
        assertEquals("Shop of $email", basics.findViewById<EditTextWithIcon>(R.id.business_name_field).text)
        basics.findViewById<EditTextWithIcon>(R.id.business_name_field).text = "Corner Bakery"
        basics.findViewById<EditTextWithIcon>(R.id.business_subtitle_field).text = "Bread since 1990"

        // logo: pick, crop, then choose the round frame
        basics.findViewById<View>(R.id.pick_image_button).performClick()
        pickAndCrop(basics, png(basics, "logo", 0xCC3300))
        basics.findViewById<View>(R.id.circle_btn).performClick()
        AppHost.settle(300)

        pickBackgrounds(basics)

        basics.findViewById<View>(R.id.save_button).pressSave()
        AppHost.waitFor { siteOf(email)["businessName"] == "Corner Bakery" }
        val site = siteOf(email)
        assertEquals("Bread since 1990", site["businessSubtitle"])
        // The round frame chosen with circle_btn is stored as logoImageCircle true.
        assertEquals(true, site["logoImageCircle"])
        for (key in listOf("logo", "backgroundImage", "desktopBackgroundImage")) {
            // Each image key must hold a URL on the server, so the picked file was uploaded rather
            // than saved as a local Uri.
            assertTrue("$key: ${site[key]}", site[key].toString().startsWith(AppHost.server.baseUrl()))
        }

        // back closes the saved screen, and the Build home shows the new name
        basics.onBackPressed()
        AppHost.waitFor { basics.isFinishing }
        // The editor's result is passed back as RESULT_CANCELED with no data, so the Build home
        // must show the new name even without an OK result.
        shadowOf(main).receiveResult(basics.intent, Activity.RESULT_CANCELED, null)
        AppHost.settle(500)
        assertEquals("Corner Bakery", main.findViewById<TextView>(R.id.header_company_name).text.toString())
    }

    @Test
    fun businessTypeIsPickedFromTheFilteredListAndSavedWithTheBasics() {
        val email = "basics-type@example.com"
        val basics = openSection(email, "basics", "about").second as FragmentActivity
        val typeField = basics.findViewById<EditTextWithIcon>(R.id.business_type_field)
        assertEquals("Restaurant & Cafe", typeField.text)
        typeField.findViewById<View>(R.id.field).performClick()
        val request = shadowOf(basics).nextStartedActivityForResult
        assertEquals(BusinessTypeActivity::class.java.name, request.intent.component!!.className)
        val types = Robolectric.buildActivity(BusinessTypeActivity::class.java, request.intent).setup().get()
        val list = types.findViewById<RecyclerView>(R.id.type_list)
        // The type list fills after the screen starts, so the test waits for more than one row
        // before it filters.
        AppHost.waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        types.findViewById<EditText>(R.id.search_field).setText("Education")
        AppHost.settle(300)
        // Searching "Education" must leave one row. Its label "Education & Training" is stored as
        // the key "education".
        assertEquals(1, list.adapter!!.itemCount)
        list.rowAt(0).performClick()
        AppHost.waitFor { types.isFinishing }
        shadowOf(basics).receiveResult(request.intent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        AppHost.settle(300)
        assertEquals("Education & Training", typeField.text)

        basics.findViewById<View>(R.id.save_button).pressSave()
        AppHost.waitFor { siteOf(email)["businessType"] == "education" }
    }

    @Test
    fun anUnsavedNameIsAskedAboutOnBackAndNoLeavesItUnsaved() {
        val email = "basics-back@example.com"
        val basics = openSection(email, "basics", "about").second
        basics.findViewById<EditTextWithIcon>(R.id.business_name_field).text = "Not saved"
        basics.onBackPressed()
        AppHost.settle(300)
        // Negative closes the screen without saving, so the stored name stays the default.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative).performClick()
        AppHost.waitFor { basics.isFinishing }
        assertEquals("Shop of $email", siteOf(email)["businessName"])
    }

    @Test
    fun aTextOnlySaveKeepsTheStoredBackgroundsSoAMobilePickDoesNotAskForADesktopOne() {
        val email = "basics-text-then-bg@example.com"
        val basics = openSection(email, "basics", "about").second
        shadowOf(basics.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        pickBackgrounds(basics)
        basics.findViewById<View>(R.id.save_button).pressSave()
        AppHost.waitFor { siteOf(email)["desktopBackgroundImage"] != null }
        AppHost.settle(500)

        // A save with only the name changed must keep both stored backgrounds.
        basics.findViewById<EditTextWithIcon>(R.id.business_name_field).text = "Text only"
        basics.findViewById<View>(R.id.save_button).pressSave()
        AppHost.waitFor { siteOf(email)["businessName"] == "Text only" }
        AppHost.settle(500)
        // This is the latest dialog before the new pick. If the pick asked for a desktop
        // background, getLatestDialog would return a different dialog and the identity check below
        // would fail.
        val shown = ShadowDialog.getLatestDialog()
        basics.findViewById<View>(R.id.pick_bg_button).performClick()
        pickAndCrop(basics, png(basics, "bg2", 0x112233))
        assertTrue("a desktop background was asked for", ShadowDialog.getLatestDialog() === shown)
    }
}
