package com.obdatro.bayaandroid.addblock

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.addblock.AddBlockActivity
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddBlockTest {

    /**
     * An explicit measure and layout, tall enough for every row, makes the list create the child
     * views the helpers read.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 6000) }

    private fun Activity.sections(): List<String> {
        val list = findViewById<RecyclerView>(R.id.build_recycler).laidOut()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    private fun stored(email: String) =
        ((AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>)["blocks"]

    /** Opens the add-block screen from the Build home's chip; returns the Build home, its intent and the screen. */
    private fun open(email: String): Triple<Activity, android.content.Intent, FragmentActivity> {
        // The webId is the email's local part, so each test's website gets its own id.
        AppHost.website(email, "Zeta Garden", email.substringBefore('@'), "basics", "contacts", "about", "updates")
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { main.sections().size == 4 }
        main.findViewById<View>(R.id.add_block_container).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(AddBlockActivity::class.java, intent).setup().get()
        AppHost.waitFor { rows(screen).adapter!!.itemCount > 0 }
        return Triple(main, intent, screen)
    }

    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.add_block_recycler).laidOut()

    private fun row(screen: Activity, title: String): View {
        val list = rows(screen)
        // first throws NoSuchElementException when no laid-out row has that title; the safe call
        // skips rows that have no title view.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)?.text == title }
    }

    private fun checked(screen: Activity, title: String) = row(screen, title).findViewById<CheckBox>(R.id.block_checkbox).isChecked

    private fun clickDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    @Test
    fun addRemoveAndReorderSectionsThenSaveOnBackReloadsBuild() {
        val email = "addblock-save@example.com"
        val (main, intent, screen) = open(email)
        // Gallery is not yet a section, so its click checks it; Updates already is one, so its
        // click unchecks it.
        row(screen, "Gallery").performClick()
        AppHost.settle(200)
        row(screen, "Updates").performClick()
        AppHost.settle(200)
        assertTrue(checked(screen, "Gallery"))
        assertFalse(checked(screen, "Updates"))

        val toolbar = screen.findViewById<Toolbar>(R.id.my_toolbar)
        // The same menu action runs before and after the move, around the reorder.
        toolbar.menu.performIdentifierAction(R.id.rearrange_block, 0)
        AppHost.settle(200)
        val list = rows(screen)
        val gallery = list.getChildAdapterPosition(row(screen, "Gallery"))
        // The move goes through the fragment's callback instead of a drag. Gallery moves from its
        // adapter position to position 1, just after Basic Information; single() fails unless
        // exactly one such fragment exists.
        screen.supportFragmentManager.fragments.filterIsInstance<RearrangeHelperCallback>().single().onItemMoved(gallery, 1)
        AppHost.settle(200)
        toolbar.menu.performIdentifierAction(R.id.rearrange_block, 0)
        AppHost.settle(200)

        screen.onBackPressed()
        AppHost.settle(200)
        // Going back with changes asks whether to save. The positive button saves, so the stored
        // order has Updates removed and Gallery second.
        clickDialog(R.id.positive)
        AppHost.waitFor { screen.isFinishing }
        assertEquals(listOf("basics", "gallery", "contacts", "about"), stored(email))

        // The Build home receives the screen's result the way the system would deliver it, and its
        // sections then reload in the new order.
        shadowOf(main).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppHost.waitFor { main.sections() == listOf("Basic Information", "Gallery", "Contact", "About") }
    }

    @Test
    fun basicsStaysAndDecliningToSaveKeepsTheSections() {
        val email = "addblock-decline@example.com"
        val (_, _, screen) = open(email)
        // Clicking Basic Information leaves it checked. Back then finishes the screen with no
        // dialog, since nothing changed.
        row(screen, "Basic Information").performClick()
        AppHost.settle(200)
        assertTrue(checked(screen, "Basic Information"))
        screen.onBackPressed()
        AppHost.settle(200)
        assertTrue(screen.isFinishing)

        val (_, _, again) = open("addblock-decline2@example.com")
        row(again, "Contact").performClick()
        AppHost.settle(200)
        again.onBackPressed()
        AppHost.settle(200)
        // The negative button finishes without saving, so the stored blocks keep their first
        // order.
        clickDialog(R.id.negative)
        assertTrue(again.isFinishing)
        assertEquals(listOf("basics", "contacts", "about", "updates"), stored("addblock-decline2@example.com"))
    }
}
