/*
 * Drives the header and footer editors end to end under Robolectric and checks both the screens
 * and the website state that AppHost's server holds afterwards. Each test uses its own email, so
 * it gets its own website and token. open() creates the website, signs in, taps a section on the
 * Build home and builds whatever editor the home started. answer() plays any activity an editor
 * starts for a result and hands that result back before the test goes on. Saved values are read
 * back through site(), so checks wait on the server rather than on the UI.
 */
package com.obdatro.bayaandroid.editors

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.features.footer.FooterActivity
import com.obdatro.bayaandroid.features.footer.FooterColumnFragment
import com.obdatro.bayaandroid.features.footer.FooterEditColumnFragment
import com.obdatro.bayaandroid.features.header.HeaderActivity
import com.obdatro.bayaandroid.features.webview.GenericWebViewActivity
import com.obdatro.bayaandroid.features.navigation.NavigationActivity
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity
import com.theartofdev.edmodo.cropper.StandInCropImageActivity
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HeaderFooterTest {

    /**
     * A zero measure spec is MeasureSpec.UNSPECIFIED. The layout at 1080 by 6000 pixels then lets
     * the RecyclerView bind as many rows as fit, because childCount only counts rows a layout pass
     * has bound.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 6000) }

    private fun webId(email: String) = email.substringBefore('@')

    /** Makes a navigation menu on [email]'s website through the stand-in; returns its id. */
    private fun menu(email: String, title: String): Long =
        AppHost.call(email, "POST", "/v2/menu/${webId(email)}", JSONObject().put("title", title)).getJSONObject("item").getLong("id")

    /** Makes the website (a premium user's, if [premium]), signs in and opens the section titled [section] from the Build home. */
    private fun open(email: String, section: String, premium: Boolean = false): FragmentActivity {
        // The website gets the three sections "basics", "header" and "footer", which is why the
        // wait below expects exactly three Build rows.
        AppHost.website(email, "Iota Bakery", webId(email), "basics", "header", "footer")
        if (premium) AppHost.premium(email)
        val main = AppHost.startAndSignIn(email)
        val sections = main.findViewById<RecyclerView>(R.id.build_recycler)
        // Rows appear only once the home has loaded the website, so the list is laid out again on
        // each check.
        AppHost.waitFor { sections.laidOut().childCount == 3 }
        // first() throws if no row carries the given title, so a misspelt section fails here.
        val row = (0 until sections.childCount).map { sections.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == section }
        row.findViewById<View>(R.id.selectable).performClick()
        AppHost.settle(300)
        // The Build home starts the editor for a result. Its intent is taken off the queue and
        // used to build the editor directly, so the editor receives the same extras the home put
        // in.
        val started = shadowOf(main).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(started.intent.component!!.className) as Class<FragmentActivity>
        // The editor is built on its own and is not linked back to main, so any result it sets is
        // never delivered there.
        return Robolectric.buildActivity(screen, started.intent).setup().get().also { AppHost.settle(500) }
    }

    /**
     * Returns the first website in the server state for this user's token, read as a map with keys
     * such as "logo" or "footerColumns". It is looked up on each call, so waits see later saves.
     */
    private fun site(email: String) = (AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>

    /** Builds the activity [from] started for a result, lets [act] work in it, hands its result back and ends it. */
    private fun <T : Activity> answer(from: Activity, cls: Class<T>, act: (T) -> Unit = {}): android.content.Intent {
        // Each call takes the next started-for-result entry off the queue of from. Calls must
        // therefore follow the order in which the screens were started.
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(cls.name, started.intent.component!!.className)
        val controller = Robolectric.buildActivity(cls, started.intent).setup()
        act(controller.get())
        // The built activity has to finish by itself, through act or its own code, before its
        // result is read.
        AppHost.waitFor { controller.get().isFinishing }
        // The result is handed back before the activity is destroyed, while its shadow still holds
        // the result code and data.
        shadowOf(from).receiveResult(started.intent, shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
        controller.pause().stop().destroy()
        AppHost.settle(500)
        // Returns the intent that started the activity, for callers that want to check its extras.
        return started.intent
    }

    /** Picks the menu titled [title] in the navigation menu list the editor opened. */
    private fun pickMenu(from: Activity, title: String) = answer(from, NavigationActivity::class.java) { nav ->
        val list = nav.findViewById<RecyclerView>(R.id.navigation_list_recycler)
        // The menu list fills only after it has loaded, so it is laid out again until at least one
        // row is bound.
        AppHost.waitFor { list.laidOut().childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.navigation_menu_title).text == title }.performClick()
        AppHost.settle(200)
        // Pressing the select button is what ends NavigationActivity, and answer() waits for that.
        nav.findViewById<View>(R.id.select_button).performClick()
    }

    /**
     * Reads the message view of whichever dialog showed last, so it must be called right after the
     * expected dialog opens.
     */
    private fun subscriptionDialogMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString()

    @Test
    fun headerLogoIsSavedAndAFreeUserMeetsTheMenuAndSearchPaywalls() {
        val email = "header-free@example.com"
        val screen = open(email, "Header")
        assertEquals(HeaderActivity::class.java, screen.javaClass)

        // a logo from the picker, through the cropper, saved round
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // A 40 by 40 PNG is written to a temp file, and its file Uri is handed back as the picked
        // image.
        val image = File.createTempFile("logo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        screen.findViewById<View>(R.id.pick_image_button).performClick()
        // The chooser is taken off the queue and answered with RESULT_OK, with the file Uri as the
        // data.
        val chooser = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(image)))
        AppHost.settle(300)
        // The cropper gets no action of its own. answer() waits for it to finish and passes its
        // result back to the header screen.
        answer(screen, StandInCropImageActivity::class.java)
        screen.findViewById<SwitchCompat>(R.id.logo_circle_switch).performClick()
        // The save press goes to the inner click_layer view, not to the button view itself.
        screen.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        // "logo" stays absent until both the upload and the save have reached the server.
        AppHost.waitFor { site(email)["logo"] != null }
        assertEquals(true, site(email)["logoImageCircle"])
        // The logo is stored as a URL under the server's own base, which shows the picked image
        // was uploaded.
        assertTrue(site(email)["logo"].toString().startsWith(AppHost.server.baseUrl()))

        // the header menu: a free user meets the subscription dialog, whose button opens the subscription screen
        screen.findViewById<View>(R.id.edit_header_menu_button).performClick()
        AppHost.settle(300)
        assertEquals(screen.getString(R.string.header_menu_subscription_dialog), subscriptionDialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.subscribe).performClick()
        AppHost.settle(300)
        // The subscription screen is started plainly, not for a result, so it is read with
        // nextStartedActivity.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // site search: turning it on meets the paywall and the switch goes back off
        val search = screen.findViewById<SwitchCompat>(R.id.web_search_switch)
        search.performClick()
        AppHost.settle(300)
        assertEquals(screen.getString(R.string.web_search_subscription_dialog), subscriptionDialogMessage())
        // After the paywall the switch is back off, and the server's searchOn flag stays false.
        assertFalse(search.isChecked)
        assertEquals(false, site(email)["searchOn"])
    }

    @Test
    fun aPremiumUserPicksTheHeaderMenuAndTurnsSearchOn() {
        val email = "header-premium@example.com"
        val screen = open(email, "Header", premium = true)
        // These menus are made after the editor has opened, so they only have to exist on the
        // server by the time the picker loads its list. Making two means the pick by title has a
        // choice.
        val menuId = menu(email, "Main menu")
        menu(email, "Other menu")

        screen.findViewById<View>(R.id.edit_header_menu_button).performClick()
        AppHost.settle(300)
        pickMenu(screen, "Main menu")
        assertEquals("Main menu", screen.findViewById<TextView>(R.id.selected_header_navigation_menu).text.toString())
        screen.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        // The stored headerMenuId must equal the Long id the server returned when the menu was
        // made.
        AppHost.waitFor { site(email)["headerMenuId"] == menuId }

        screen.findViewById<SwitchCompat>(R.id.web_search_switch).performClick()
        // There is no save press here: turning the switch on saves searchOn by itself.
        AppHost.waitFor { site(email)["searchOn"] == true }
        assertEquals(screen.getString(R.string.on), screen.findViewById<SwitchCompat>(R.id.web_search_switch).text.toString())
        // the round-logo switch redraws the screen; search stays on
        screen.findViewById<SwitchCompat>(R.id.logo_circle_switch).performClick()
        AppHost.settle(300)
        assertTrue(screen.findViewById<SwitchCompat>(R.id.web_search_switch).isChecked)
        assertEquals(screen.getString(R.string.on), screen.findViewById<SwitchCompat>(R.id.web_search_switch).text.toString())
    }

    @Test
    fun footerColourIsPickedAndSavedAndThePreviewOpensTheFooter() {
        val email = "footer-colour@example.com"
        val screen = open(email, "Footer")
        assertEquals(FooterActivity::class.java, screen.javaClass)

        screen.findViewById<View>(R.id.change_color_button).performClick()
        AppHost.settle(300)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Walks the dialog's views depth first and collects every EditText. The single() call
        // below fails unless the picker has exactly one.
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { edits(v.getChildAt(it)) } else listOf()
        edits(picker.window!!.decorView).single().setText("#0A7F3C")
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The colour is stored as the exact string typed in, for example "#0A7F3C".
        AppHost.waitFor { site(email)["footerColor"] == "#0A7F3C" }
        AppHost.settle(300)
        // PorterDuffColorFilter equality compares colour and mode, so the dot must be tinted in
        // that colour with MULTIPLY.
        assertEquals(PorterDuffColorFilter(Color.parseColor("#0A7F3C"), PorterDuff.Mode.MULTIPLY), screen.findViewById<ImageView>(R.id.color_dot).colorFilter)

        screen.findViewById<View>(R.id.preview_footer_button).performClick()
        AppHost.settle(300)
        val preview = shadowOf(screen).nextStartedActivity
        assertEquals(GenericWebViewActivity::class.java.name, preview.component!!.className)
        assertEquals(AppHost.server.baseUrl() + "/site/${webId(email)}#footer", preview.getStringExtra("url-to-load"))
    }

    @Test
    fun aFreeUserMeetsTheFooterMenuPaywall() {
        val email = "footer-free@example.com"
        val screen = open(email, "Footer")
        screen.findViewById<View>(R.id.edit_footer_menu_button).performClick()
        AppHost.settle(300)
        assertEquals(screen.getString(R.string.footer_menu_subscription_dialog), subscriptionDialogMessage())
        // Besides the dialog, the paywall keeps the column list fragment from being added at all.
        assertTrue(screen.supportFragmentManager.fragments.filterIsInstance<FooterColumnFragment>().isEmpty())
    }

    @Test
    fun aPremiumUserAddsUpToThreeFooterColumns() {
        val email = "footer-columns@example.com"
        val screen = open(email, "Footer", premium = true)
        // Maps each menu title to the id the server gave it. Only "Shop", "Help" and "Company" are
        // picked below.
        val menuIds = listOf("Shop", "Help", "Company", "Legal").map { it to menu(email, it) }.toMap()

        screen.findViewById<View>(R.id.edit_footer_menu_button).performClick()
        AppHost.settle(500)
        // Exactly one column list fragment must exist, and its view is reused for the whole loop.
        val columns = screen.supportFragmentManager.fragments.filterIsInstance<FooterColumnFragment>().single().requireView()
        for ((title, menuTitle) in listOf("Buy" to "Shop", "Support" to "Help", "About us" to "Company")) {
            columns.findViewById<View>(R.id.fab).performClick()
            AppHost.settle(500)
            // last() takes the newest edit fragment, because earlier ones may still appear in the
            // fragment list.
            val edit = screen.supportFragmentManager.fragments.filterIsInstance<FooterEditColumnFragment>().last().requireView()
            edit.findViewById<EditTextWithIcon>(R.id.footer_column_title).text = title
            // Only the first pass tries to save with a title but no menu.
            if (title == "Buy") {
                // a column without a menu is refused
                edit.findViewById<View>(R.id.save_button).performClick()
                AppHost.settle(300)
                val snackbar = screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                assertEquals(screen.getString(R.string.footer_column_menu_message), snackbar.text.toString())
                // A refused save sends nothing, so the "footerColumns" key is still absent.
                assertEquals(null, site(email)["footerColumns"])
            }
            // The menu picker opens from the inner field view of the menu value, not from the
            // outer component.
            edit.findViewById<EditTextWithIcon>(R.id.footer_menu_value).findViewById<View>(R.id.field).performClick()
            AppHost.settle(300)
            pickMenu(screen, menuTitle)
            edit.findViewById<View>(R.id.save_button).performClick()
            AppHost.settle(500)
        }
        // The cast allows null because the key is missing until the first column is saved.
        AppHost.waitFor { (site(email)["footerColumns"] as List<*>?)?.size == 3 }
        // Map equality is exact. Each stored column must therefore hold only title and
        // navigationMenuId, in the order the columns were added.
        assertEquals(
            listOf(mapOf("title" to "Buy", "navigationMenuId" to menuIds["Shop"]), mapOf("title" to "Support", "navigationMenuId" to menuIds["Help"]),
                mapOf("title" to "About us", "navigationMenuId" to menuIds["Company"])),
            site(email)["footerColumns"])
        AppHost.settle(500)
        val list = columns.findViewById<RecyclerView>(R.id.footer_column_recycler).laidOut()
        // Rows in the column list show the chosen menus' titles, not the column titles.
        assertEquals(listOf("Shop", "Help", "Company"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.navigation_menu_title).text.toString() })

        // a fourth is refused
        columns.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(300)
        // The limit message is the string resource formatted with 3.
        assertEquals(screen.getString(R.string.max_footer_columns_message, 3), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        // Removed fragments can still be listed, so the check only requires that no edit fragment
        // is both added and not being removed.
        assertTrue(screen.supportFragmentManager.fragments.filterIsInstance<FooterEditColumnFragment>().none { it.isAdded && !it.isRemoving })

        // deleting the second saves the other two
        list.laidOut().getChildAt(1).findViewById<View>(R.id.delete_button).performClick()
        AppHost.waitFor { (site(email)["footerColumns"] as List<*>).size == 2 }
        // The two remaining columns keep their order, Shop before Company.
        assertEquals(listOf(menuIds["Shop"], menuIds["Company"]), (site(email)["footerColumns"] as List<*>).map { (it as Map<*, *>)["navigationMenuId"] })

        // back on the footer screen, the columns' menus are shown
        screen.onBackPressed()
        AppHost.settle(500)
        assertEquals("Shop, Company", screen.findViewById<TextView>(R.id.selected_footer_navigation_menu).text.toString())
    }
}
