/*
 * Drives the About editor under Robolectric and checks what reaches the server's copy of the
 * website through siteOf. The first test saves the heading, then the placement sheet, then changes
 * the heading again and answers the ask-to-save dialog on back. The second types body text, links
 * one word through the link dialog and saves from the toolbar. Each server write is polled with
 * AppHost.waitFor rather than asserted right after the click.
 */
package com.obdatro.bayaandroid.editors

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import io.github.fensalio.knife.KnifeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun headingAndPlacementAreSaved() {
        val email = "about-heading@example.com"
        val about = openSection(email, "about", "about", "contacts", "whyus").second
        about.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text = "Our story"
        about.findViewById<View>(R.id.save_heading_button).performClick()
        @Suppress("UNCHECKED_CAST")
        AppHost.waitFor { (siteOf(email)["titles"] as Map<String, Any?>)["about"] == "Our story" }

        about.findViewById<View>(R.id.edit_about_placement_button).performClick()
        AppHost.settle(300)
        val sheet = ShadowDialog.getLatestDialog()
        // Home placement must be on before any change, so unchecking it below is a real change to
        // save.
        assertTrue(sheet.findViewById<CheckBox>(R.id.show_home).isChecked)
        sheet.findViewById<CheckBox>(R.id.show_home).isChecked = false
        sheet.findViewById<CheckBox>(R.id.show_own).isChecked = true
        sheet.findViewById<View>(R.id.save_placement_button).performClick()
        AppHost.waitFor { siteOf(email)["aboutOwn"] == true }
        assertEquals(false, siteOf(email)["aboutHome"])
        // Saving the placement must not clear the heading that was typed and saved before it.
        assertEquals("Our story", about.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text)

        // a changed heading: back asks to save
        AppHost.settle(300)
        about.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text = "Our bakery"
        about.onBackPressed()
        AppHost.settle(300)
        // Positive on the ask-to-save dialog must both store the new heading and close the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        @Suppress("UNCHECKED_CAST")
        AppHost.waitFor { (siteOf(email)["titles"] as Map<String, Any?>)["about"] == "Our bakery" }
        AppHost.waitFor { about.isFinishing }
    }

    @Test
    fun contentIsEditedWithALinkAndSaved() {
        val email = "about-content@example.com"
        val about = openSection(email, "about", "about", "contacts", "whyus").second as FragmentActivity
        about.findViewById<View>(R.id.edit_about_content_button).performClick()
        // The fragment's view must exist before the editor and its toolbar can be found.
        AppHost.waitFor { about.supportFragmentManager.findFragmentByTag("AboutFragment")?.view != null }
        AppHost.settle(500)
        val editor = about.findViewById<KnifeText>(R.id.knife)
        editor.setText("We bake bread daily")
        // Offsets 3 to 7 cover the word "bake" in "We bake bread daily", which is the span the
        // stored anchor must wrap.
        editor.setSelection(3, 7)
        about.findViewById<View>(R.id.link).performClick()
        AppHost.settle(300)
        // The link dialog is found by its fragment tag, and its view must already exist.
        val linkDialog = about.supportFragmentManager.findFragmentByTag("add_link_fragment")!!.requireView()
        linkDialog.findViewById<EditText>(R.id.edit_text_dialog_field).setText("https://bakery.example/bread")
        linkDialog.findViewById<View>(R.id.edit_text_dialog_done).performClick()
        AppHost.settle(300)
        about.findViewById<Toolbar>(R.id.inside_toolbar).menu.performIdentifierAction(R.id.save_about, 0)
        AppHost.waitFor { siteOf(email)["aboutContent"] != null }
        // Only the selected word gets the link; the text around it is stored unchanged.
        assertEquals("We <a href=\"https://bakery.example/bread\">bake</a> bread daily", siteOf(email)["aboutContent"])
    }
}
