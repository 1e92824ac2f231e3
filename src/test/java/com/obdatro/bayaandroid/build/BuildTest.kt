package com.obdatro.bayaandroid.build

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical
import com.obdatro.bayaandroid.features.addblock.AddBlockActivity
import com.obdatro.bayaandroid.features.about.AboutActivity
import com.obdatro.bayaandroid.features.chat.ChatActivity
import com.obdatro.bayaandroid.features.contacts.ContactsActivity
import com.obdatro.bayaandroid.features.customerservice.CustomerServiceActivity
import com.obdatro.bayaandroid.features.live.WebViewActivity
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelActivity
import com.obdatro.bayaandroid.features.navigation.NavigationActivity
import com.obdatro.bayaandroid.features.pages.PagesActivity
import com.obdatro.bayaandroid.features.payments.PaymentsActivity
import com.obdatro.bayaandroid.features.purchase.PurchaseActivity
import com.obdatro.bayaandroid.features.savedomain.SaveDomainActivity
import com.obdatro.bayaandroid.features.search.SearchActivity
import com.obdatro.bayaandroid.features.themes.ThemesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BuildTest {

    private fun Activity.sections(): List<String> {
        val list = findViewById<RecyclerView>(R.id.build_recycler)
        // Measuring and laying out at a fixed size makes the list create its rows; a height of
        // 4000 fits the few sections these tests use.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    private fun Activity.companyName() = findViewById<TextView>(R.id.header_company_name).text.toString()

    @Test
    fun listsTheWebsitesAndSwitchingSelectsAnotherWithItsSections() {
        val email = "build-list@example.com"
        AppHost.website(email, "Alpha Cafe", "alpha-cafe", "basics", "about", "contacts")
        AppHost.website(email, "Beta Shop", "beta-shop", "basics", "gallery")
        val main = AppHost.startAndSignIn(email)
        // The test waits for both the header and all three rows, so the assertion below does not
        // read a list that is still filling.
        AppHost.waitFor { main.companyName() == "Alpha Cafe" && main.sections().size == 3 }
        assertEquals(listOf("Basic Information", "About", "Contact"), main.sections())
        // the empty About section is reminded of, and the reminder's action opens its editor
        val snackbar = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Your About section is empty: add something so visitors see it.", snackbar.text.toString())
        main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        AppHost.settle(200)
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val pager = main.findViewById<ViewPager2>(R.id.business_viewpager)
        // Two saved websites give two pages in the pager.
        assertEquals(2, pager.adapter!!.itemCount)

        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, and the second website's
        // card is at adapter position 1.
        val pages = pager.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.waitFor { main.companyName() == "Beta Shop" && main.sections().size == 2 }
        assertEquals(listOf("Basic Information", "Gallery"), main.sections())
        val selected = pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.selected_checkmark)
        assertEquals(View.VISIBLE, selected.visibility)
        // Switching websites leaves each website's stored blocks as they were saved.
        val stored = (AppHost.server.stateOf("token-$email")["websites"] as List<*>).map { (it as Map<*, *>)["blocks"] }
        assertEquals(listOf(listOf("basics", "about", "contacts"), listOf("basics", "gallery")), stored)
    }

    @Test
    fun clickingASectionOpensItsEditorWithItsTitle() {
        val email = "build-open@example.com"
        AppHost.website(email, "Gamma Bakery", "gamma-bakery", "basics", "contacts")
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { main.sections().size == 2 }
        val list = main.findViewById<RecyclerView>(R.id.build_recycler)
        // Position 1 is the Contact section, since the website was saved with basics and then
        // contacts; the click goes to the row's selectable view.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.selectable).performClick()
        AppHost.settle(300)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(ContactsActivity::class.java.name, started.intent.component!!.className)
        // The request code is compared as a literal with the one the Build home uses to start this
        // editor.
        assertEquals(911, started.requestCode)
        val site = (AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>
        assertEquals((site["titles"] as Map<*, *>)["contacts"], started.intent.getStringExtra("block-title"))
    }

    @Test
    fun copyUrlPutsTheAddressOnTheClipboardAndToasts() {
        val email = "build-copy@example.com"
        AppHost.website(email, "Delta Books", "delta-books", "basics")
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { main.companyName() == "Delta Books" }
        val shown = main.findViewById<TextView>(R.id.business_web_address).text.toString()
        main.findViewById<View>(R.id.copy_url).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must equal the address shown, and that address must contain
        // the website's webId.
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assert(shown.contains("delta-books")) { shown }
        assertEquals(main.getString(R.string.url_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachQuickActionChipOpensItsScreen() {
        val email = "build-chips@example.com"
        AppHost.website(email, "Epsilon Store", "epsilon-store", "basics")
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { main.companyName() == "Epsilon Store" }
        // Each pair is a view id and the activity class that a click on it should start.
        val chips = listOf(
            R.id.preview_website_container to WebViewActivity::class.java,
            R.id.add_block_container to AddBlockActivity::class.java,
            R.id.look_and_feel_container to LookAndFeelActivity::class.java,
            R.id.chat_container to ChatActivity::class.java,
            R.id.edit_theme_container to ThemesActivity::class.java,
            R.id.payment_container to PaymentsActivity::class.java,
            R.id.purchase_container to PurchaseActivity::class.java,
            R.id.domain_container to SaveDomainActivity::class.java,
            R.id.pages_container to PagesActivity::class.java,
            R.id.navigation_menu_container to NavigationActivity::class.java,
            R.id.search_icon to SearchActivity::class.java,
            R.id.help_icon to CustomerServiceActivity::class.java,
        )
        for ((id, screen) in chips) {
            val chip = main.findViewById<View>(id)
            // The id's resource entry name labels the failure, so a failing chip can be
            // identified.
            assertEquals(main.resources.getResourceEntryName(id), View.VISIBLE, chip.visibility)
            // Chips of this component type also have their title checked against their content
            // description, and the test waits until their icon drawable is set.
            if (chip is ItemWithIconBorderlessVertical) {
                assertEquals(chip.contentDescription, chip.findViewById<TextView>(R.id.title).text)
                AppHost.waitFor { chip.findViewById<ImageView>(R.id.item_image).drawable != null }
            }
            chip.performClick()
            AppHost.settle(200)
            // nextStartedActivity removes each started intent from the queue, so every chip is
            // checked against only its own start; a null means the click started nothing.
            assertEquals(main.resources.getResourceEntryName(id), screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }
}
