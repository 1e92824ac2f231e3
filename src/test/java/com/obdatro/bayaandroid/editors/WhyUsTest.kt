/*
 * Drives the Why Us section through adding, editing, reordering and deleting reasons, plus saving
 * its heading. Each step is checked against both the server's stored whyus list and the titles on
 * screen. Adds and edits go through the same tagged dialog fragment, which fillForm waits for,
 * fills and saves. titles lays out every adapter position with rowAt, so rows that are not
 * attached are read as well.
 */
package com.obdatro.bayaandroid.editors

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.features.whyus.WhyUsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WhyUsTest {

    @Suppress("UNCHECKED_CAST")
    private fun reasons(email: String) = (siteOf(email)["whyus"] as List<Map<String, Any?>>?).orEmpty()

    private fun FragmentActivity.fillForm(title: String, subtitle: String) {
        // The dialog fragment is shown asynchronously. Waiting for its view keeps the requireView
        // on the next line from failing.
        AppHost.waitFor { supportFragmentManager.findFragmentByTag("WhyUsAddDialogFragment")?.view != null }
        val form = supportFragmentManager.findFragmentByTag("WhyUsAddDialogFragment")!!.requireView()
        form.findViewById<EditTextWithIcon>(R.id.title_edit).text = title
        form.findViewById<EditTextWithIcon>(R.id.subtitle_edit).text = subtitle
        form.findViewById<View>(R.id.save_reason_btn).pressSave()
        AppHost.settle(500)
    }

    /**
     * Unlike rows in UpdatesTest, this walks the adapter's item count and lays out each position.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map { rowAt(it).findViewById<TextView>(R.id.title).text.toString() }

    @Test
    fun reasonsAreAddedEditedReorderedAndDeletedAndTheHeadingIsSaved() {
        val email = "whyus@example.com"
        // Creates the website with the about, contacts and whyus sections. openSection returns the
        // main and editor activities as a pair, and second is the editor.
        val whyUs = openSection(email, "whyus", "about", "contacts", "whyus").second as FragmentActivity
        val list = whyUs.findViewById<RecyclerView>(R.id.whyus_recycler)

        // 29: add three reasons through the form (each new one on top), then edit the oldest
        for ((title, subtitle) in listOf("Fresh food" to "Every morning", "Fast delivery" to "", "Friendly staff" to "Always smiling")) {
            whyUs.findViewById<View>(R.id.fab).performClick()
            whyUs.fillForm(title, subtitle)
        }
        // Waits on both the server and the adapter, because the list updates only after the saves
        // return.
        AppHost.waitFor { reasons(email).size == 3 && list.adapter!!.itemCount == 3 }
        // New reasons go on top, so the list shows the three in reverse order of adding.
        assertEquals(listOf("Friendly staff", "Fast delivery", "Fresh food"), list.titles())
        // Row 2 is the oldest reason, "Fresh food". Tapping it opens the same form, and the
        // unchanged count of three shows it was edited rather than added.
        list.rowAt(2).performClick()
        whyUs.fillForm("Fresh local food", "Every morning")
        AppHost.waitFor { reasons(email).any { it["title"] == "Fresh local food" } }
        assertEquals(3, reasons(email).size)
        assertEquals(listOf("Friendly staff", "Fast delivery", "Fresh local food"), list.titles())

        // 28: reorder (drag the last row to the top, then tap done), heading, delete
        val toolbar = whyUs.findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.menu.performIdentifierAction(R.id.rearrange_updates, 0)
        (whyUs.supportFragmentManager.findFragmentByTag("WhyUsFragment") as WhyUsFragment).onItemMoved(2, 0)
        AppHost.settle(300)
        toolbar.menu.performIdentifierAction(R.id.rearrange_updates, 0)
        AppHost.settle()
        assertEquals(listOf("Fresh local food", "Friendly staff", "Fast delivery"), reasons(email).map { it["title"] })
        assertEquals(listOf("Fresh local food", "Friendly staff", "Fast delivery"), list.titles())

        whyUs.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text = "Why people love us"
        whyUs.findViewById<View>(R.id.save_heading_button).performClick()
        @Suppress("UNCHECKED_CAST")
        AppHost.waitFor { (siteOf(email)["titles"] as Map<String, Any?>)["whyus"] == "Why people love us" }

        // Row 1 is "Friendly staff". No dialog is answered here; the test waits directly for the
        // server to drop the reason.
        list.rowAt(1).findViewById<View>(R.id.delete_button).performClick()
        AppHost.waitFor { reasons(email).size == 2 }
        AppHost.settle(300)
        assertEquals(listOf("Fresh local food", "Fast delivery"), reasons(email).map { it["title"] })
        assertEquals(listOf("Fresh local food", "Fast delivery"), list.titles())
        // The saved heading is still shown after the list refreshes from the delete.
        assertEquals("Why people love us", whyUs.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text)
    }
}
