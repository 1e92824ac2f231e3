/*
 * Walks the website-creation wizard, OnboardingActivity, from the Build home's Create website
 * button, then checks what the server stored for the user. All steps run inside the one
 * OnboardingActivity, so tests wait for the next step's view before acting on it. The helpers work
 * on views found generically: views flattens the view tree, texts collects the texts of shown
 * TextViews, clickRow taps an attached row by its text, and clickSave presses a save button's
 * click layer. frame advances the main looper's clock so RecyclerViews lay out filtered rows.
 * Tests run with native graphics on a tall w400dp-h1600dp screen.
 */
package com.obdatro.bayaandroid.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.features.onboarding.OnboardingActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Jobs 10–17: creating a website through the onboarding wizard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class OnboardingTest {

    @Test
    fun createWebsiteWalksTheWizardAndSavesTheWebsite() {
        val email = "onboard-walk@example.com"
        val main = AppHost.startAndSignIn(email)
        // openOnboarding returns null when the wizard was not opened. Here a new user is expected
        // to reach it, so the result is asserted non-null.
        val onboarding = openOnboarding(main)!!
        // 11: name, tagline, web address (checked with the stand-in)
        fillTitle(onboarding, "Sunny Bakery", "Fresh bread daily", "SunnyBakery")
        // 12: language
        waitForText(onboarding, "Chinese")
        // Picking "Chinese" is later stored as the language code "chi".
        clickRow(onboarding, R.id.language_list, "Chinese")
        clickSave(onboarding, R.id.save_button)
        // 13: currency, searched
        AppHost.waitFor { onboarding.findViewById<View>(R.id.currency_list) != null }
        onboarding.findViewById<EditText>(R.id.search_field).setText("euro")
        // Typing "euro" narrows the currency list to two rows. frame runs on each poll so the
        // filtered rows get laid out.
        AppHost.waitFor { frame(); onboarding.findViewById<RecyclerView>(R.id.currency_list).childCount == 2 }
        clickRow(onboarding, R.id.currency_list, "EUR")
        clickSave(onboarding, R.id.save_button)
        // 14: logo picked and cropped, made round
        AppHost.waitFor { onboarding.findViewById<View>(R.id.logo_container)?.visibility == View.VISIBLE }
        // The logo has one transparent pixel; both backgrounds are fully opaque.
        pickImage(onboarding, R.id.pick_image_button, png("logo", Color.RED, true))
        onboarding.findViewById<Switch>(R.id.logo_circle_switch).isChecked = true
        AppHost.settle(500)
        clickSave(onboarding, R.id.save_button)
        // 15: mobile and desktop backgrounds
        AppHost.waitFor { onboarding.findViewById<View>(R.id.background_container)?.visibility == View.VISIBLE }
        pickImage(onboarding, R.id.pick_bg_button, png("bg", Color.BLUE, false))
        pickImage(onboarding, R.id.pick_desktop_bg_button, png("dbg", Color.GREEN, false))
        clickSave(onboarding, R.id.save_button)
        // 16: business type, filtered
        AppHost.waitFor { onboarding.findViewById<View>(R.id.type_list) != null }
        onboarding.findViewById<EditText>(R.id.search_field).setText("Retail")
        AppHost.waitFor { frame(); onboarding.findViewById<RecyclerView>(R.id.type_list).childCount == 1 }
        clickRow(onboarding, R.id.type_list, "Retail Shop")
        // The business type step's save button uses the id saveButton, not save_button.
        clickSave(onboarding, R.id.saveButton)
        // 17: starting sections for a retail shop, one more added, then create
        waitForText(onboarding, "Gallery")
        clickRow(onboarding, R.id.add_block_recycler, "Why Us")
        AppHost.settle(500)
        clickSave(onboarding, R.id.save_button)
        AppHost.waitFor { onboarding.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)

        val sites = AppHost.server.stateOf("token-$email")["websites"] as List<*>
        assertEquals(1, sites.size)
        val site = sites[0] as Map<*, *>
        assertEquals("Sunny Bakery", site["businessName"])
        assertEquals("Fresh bread daily", site["businessSubtitle"])
        // The typed web address "SunnyBakery" is stored lower-cased as "sunnybakery".
        assertEquals("sunnybakery", site["webId"])
        assertEquals("chi", site["language"])
        assertEquals("EUR", site["currency"])
        assertEquals("retail", site["businessType"])
        assertEquals(true, site["logoImageCircle"])
        assertNotNull(site["logo"])
        // The vibrant colour taken from the logo is stored as a string starting with "#".
        assertTrue(site["logoColors"].toString(), (site["logoColors"] as Map<*, *>)["vibrant"].toString().startsWith("#"))
        assertNotNull(site["backgroundImage"])
        assertNotNull(site["desktopBackgroundImage"])
        assertTrue(site["blocks"].toString(), (site["blocks"] as List<*>).containsAll(listOf("basics", "products", "whyus")))

        // back on the Build home the new website shows
        shadowOf(main).receiveResult(onboarding.intent, Activity.RESULT_OK, null)
        waitForText(main, "Sunny Bakery")
    }

    @Test
    fun aFreeUserWithAWebsiteMeetsThePaywall() {
        val email = "onboard-paywall@example.com"
        AppHost.website(email, "First Shop", "firstshoppaywall", "about")
        val main = AppHost.startAndSignIn(email)
        waitForText(main, "First Shop")
        // This user already has one website. No OnboardingActivity is started, and the app shows
        // the plan-limit dialog instead.
        assertNull(openOnboarding(main))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(
            "Your plan allows 1 website. Go premium to create more websites.",
            dialog.findViewById<TextView>(R.id.message).text.toString()
        )
    }

    @Test
    fun anEmptyNameIsRefused() {
        val onboarding = openOnboarding(AppHost.startAndSignIn("onboard-empty@example.com"))!!
        fillTitle(onboarding, "", "A tagline", "emptyname")
        assertEquals("Tell us your business name", errorText(onboarding))
        // still on the first step
        assertNotNull(onboarding.findViewById(R.id.url_prefix))
    }

    @Test
    fun aTakenOrDisallowedWebAddressIsShownInline() {
        // Another user already owns "takenshop". The server's check reports it as taken, and the
        // later "no spaces!" as not allowed.
        AppHost.website("onboard-other@example.com", "Taken Shop", "takenshop")
        val onboarding = openOnboarding(AppHost.startAndSignIn("onboard-taken@example.com"))!!
        fillTitle(onboarding, "My Shop", "A tagline", "takenshop")
        AppHost.waitFor { errorText(onboarding) == "This website address is already taken" }
        fillTitle(onboarding, "My Shop", "A tagline", "no spaces!")
        AppHost.waitFor { errorText(onboarding) == "This website address is not allowed" }
        assertNotNull(onboarding.findViewById(R.id.url_prefix))
        // No website was created for this user through either attempt.
        assertEquals(emptyList<Any>(), AppHost.server.stateOf("token-onboard-taken@example.com")["websites"])
    }

    @Test
    fun theBackgroundsCanBeSkippedKeepingThePickedLogo() {
        val email = "onboard-skip@example.com"
        val onboarding = openOnboarding(AppHost.startAndSignIn(email))!!
        fillTitle(onboarding, "Plain Shop", "No backgrounds", "plainshop")
        AppHost.waitFor { onboarding.findViewById<View>(R.id.language_list) != null }
        // The language step is saved with whatever is preselected; the currency step is skipped.
        clickSave(onboarding, R.id.save_button)
        AppHost.waitFor { onboarding.findViewById<View>(R.id.currency_list) != null }
        onboarding.findViewById<View>(R.id.skip_button).performClick()
        AppHost.waitFor { onboarding.findViewById<View>(R.id.logo_container)?.visibility == View.VISIBLE }
        pickImage(onboarding, R.id.pick_image_button, png("logo", Color.RED, true))
        clickSave(onboarding, R.id.save_button)
        AppHost.waitFor { onboarding.findViewById<View>(R.id.background_container)?.visibility == View.VISIBLE }
        onboarding.findViewById<View>(R.id.skip_button).performClick()
        waitForText(onboarding, "Other")
        clickRow(onboarding, R.id.type_list, "Other")
        clickSave(onboarding, R.id.saveButton)
        waitForText(onboarding, "Gallery")
        clickSave(onboarding, R.id.save_button)
        AppHost.waitFor { onboarding.isFinishing }
        val site = (AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>
        assertEquals("plainshop", site["webId"])
        assertNotNull(site["logo"])
        // With the background step skipped, the site has a logo but no background image.
        assertNull(site["backgroundImage"])
    }

    @Test
    fun listsThatCannotLoadShowAnErrorAndLeaveNoOverlayUp() {
        val main = AppHost.startAndSignIn("onboard-offline@example.com")
        main.findViewById<View>(R.id.action_create_website).performClick()
        AppHost.settle(500)
        val started = shadowOf(main).nextStartedActivityForResult
        lateinit var onboarding: Activity
        // Only the wizard's creation and first loads run offline, so those list loads fail. The
        // steps after this block run with the network back.
        AppHost.offline {
            onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started.intent).setup().get()
            AppHost.waitFor { errorText(onboarding) != null }
        }
        assertEquals(onboarding.getString(R.string.something_went_wrong_try_again), errorText(onboarding))
        fillTitle(onboarding, "Offline Shop", "A tagline", "offlineshop")
        AppHost.waitFor { onboarding.findViewById<View>(R.id.language_list) != null }
        clickSave(onboarding, R.id.save_button)
        AppHost.waitFor { onboarding.findViewById<View>(R.id.currency_list) != null }
        // After the failed loads, the saving overlay ends up hidden once the currency step shows.
        AppHost.waitFor { onboarding.findViewById<View>(R.id.saving_layout).visibility != View.VISIBLE }
    }

    /** Taps Create website on the bottom bar; returns the onboarding screen if the app opened it. */
    private fun openOnboarding(main: Activity): Activity? {
        main.findViewById<View>(R.id.action_create_website).performClick()
        AppHost.settle(500)
        // Drains started-for-result intents until one targets OnboardingActivity, skipping any
        // others. The sequence stops at the first null, and when no match is found the method
        // returns null, as in the paywall test.
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == OnboardingActivity::class.java.name } ?: return null
        assertEquals(2, started.requestCode)
        return Robolectric.buildActivity(OnboardingActivity::class.java, started.intent).setup().get()
            .also { AppHost.settle(500) }
    }

    private fun fillTitle(activity: Activity, name: String, tagline: String, webId: String) {
        // views lists parents before their children in layout order, so fields 0 and 1 are the
        // first two EditTextWithIcon on screen.
        val fields = views(activity.window.decorView).filterIsInstance<EditTextWithIcon>()
        fields[0].setText(name)
        fields[1].setText(tagline)
        views(activity.window.decorView).filterIsInstance<EditText>()
            .first { it.inputType and android.text.InputType.TYPE_TEXT_VARIATION_URI != 0 && it.parent !is EditTextWithIcon }
            .setText(webId)
        clickSave(activity, R.id.saveButton)
    }

    private fun waitForText(activity: Activity, text: String) {
        try {
            // If AppHost.waitFor gives up with an IllegalStateException, the error is rethrown as
            // an AssertionError. It lists the shown texts and, for each list, its item count,
            // child count, size and child bounds.
            AppHost.waitFor { frame(); texts(activity).contains(text) }
        } catch (e: IllegalStateException) {
            val lists = views(activity.window.decorView).filterIsInstance<RecyclerView>()
                .map { l -> "${l.adapter?.itemCount}/${l.childCount}/${l.width}x${l.height} " + (0 until l.childCount).map { l.getChildAt(it) }.map { "${it.left},${it.top} ${it.width}x${it.height}" } }
            throw AssertionError("\"$text\" not shown; the screen shows ${texts(activity)} $lists")
        }
    }

    /** Frames (layout passes) run only as the looper's clock moves. */
    private fun frame() = ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)

    private fun errorText(activity: Activity): String? =
        activity.findViewById<TextView>(R.id.error_text)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun clickSave(activity: Activity, id: Int) {
        // The listener sits on the inner click_layer of the save button, as in pressSave.
        activity.findViewById<View>(id).findViewById<View>(R.id.click_layer).performClick()
        AppHost.settle(500)
    }

    private fun clickRow(activity: Activity, listId: Int, text: String) {
        val list = activity.findViewById<RecyclerView>(listId)
        // Searches only attached rows, matching against every text shown in a row's subtree. first
        // throws when no row shows the text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        row.performClick()
        AppHost.settle(500)
    }

    /** Picks [file] with the system picker and lets the cropper stand-in hand it back. */
    private fun pickImage(activity: Activity, buttonId: Int, file: File) {
        activity.findViewById<View>(buttonId).performClick()
        // Requires the button to have started a chooser, which AppHost.pickAndCrop then answers
        // with the file's URI.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        AppHost.pickAndCrop(activity, picker.intent, Uri.fromFile(file))
    }

    private fun png(name: String, color: Int, transparent: Boolean): File {
        // Grants the read permission on each call so the picker path is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        // Clearing pixel (0, 0) gives the logo one transparent pixel; other images are a solid
        // colour.
        if (transparent) bitmap.setPixel(0, 0, Color.TRANSPARENT)
        // The file is named after name in the app's cache directory, so images with different
        // names do not overwrite each other.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)
}
