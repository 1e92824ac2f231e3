/*
 * Exercises the Addresses editor end to end: it opens it from the Build home's section list, adds
 * addresses through the place picker activity and the hours dialogs, and checks the results both
 * on screen and in the server's stored state. The helpers split that path: open starts the editor,
 * pickPlace, addHours and pickHours fill the editor fragment, rows and hoursShown read the screen,
 * and stored reads the first website's addresses for the user's token. The editor helpers look the
 * fragment up on every call, so they only work after the FAB or a row click has added a
 * PickAddressFragment.
 */
package com.obdatro.bayaandroid.editors

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.widget.StandInAutocompleteActivity
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.features.address.AddressActivity
import com.obdatro.bayaandroid.features.address.PickAddressFragment
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    /**
     * Robolectric does no layout pass here on its own, so the list is measured and laid out by
     * hand before childCount or view holders are read. The 6000 px height lets every row of these
     * short lists be bound at once.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 6000) }

    /** Makes the website, signs in and opens the Addresses editor from the Build home's section list. */
    private fun open(email: String, make: Boolean = true): FragmentActivity {
        // make is false when the test has already created the website, for example to add
        // addresses before the editor opens.
        if (make) AppHost.website(email, "Eta Kitchen", email.substringBefore('@'), "basics", "addresses")
        val main = AppHost.startAndSignIn(email)
        val sections = main.findViewById<RecyclerView>(R.id.build_recycler)
        // Two rows are expected, one for each section name given to AppHost.website, and position
        // 1 is the Addresses row.
        AppHost.waitFor { sections.laidOut().childCount == 2 }
        sections.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.selectable).performClick()
        AppHost.settle(300)
        // The click must start AddressActivity for a result with request code 918. The activity is
        // then built by hand from that intent.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(AddressActivity::class.java.name, started.intent.component!!.className)
        assertEquals(918, started.requestCode)
        return Robolectric.buildActivity(AddressActivity::class.java, started.intent).setup().get().also { AppHost.settle(500) }
    }

    /**
     * Pairs each row's branch label with its address text, in list order.
     */
    private fun rows(screen: Activity): List<Pair<String, String>> {
        val list = screen.findViewById<RecyclerView>(R.id.address_recycler).laidOut()
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.address_branch).text.toString() to
                list.getChildAt(it).findViewById<TextView>(R.id.address_text).text.toString()
        }
    }

    /**
     * Reads the addresses of the first website stored for this user's token, as plain maps.
     */
    private fun stored(email: String) =
        (((AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>)["addresses"] as List<*>)
            .map { it as Map<*, *> }

    private fun clickDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        AppHost.settle(300)
    }

    /** Adds an address to [email]'s website through the stand-in, as the editor's save does. */
    private fun addAddress(email: String, address: String, description: String) {
        // The body is {address: {address, description}, operatingTime: []}, so addresses added
        // this way have no hours.
        val body = JSONObject().put("address", JSONObject().put("address", address).put("description", description))
            .put("operatingTime", org.json.JSONArray())
        AppHost.call(email, "POST", "/addresses/" + email.substringBefore('@'), body)
    }

    /** Types [address] and [city] in the place stand-in the address field opens, and hands its place back. */
    private fun pickPlace(screen: FragmentActivity, address: String, city: String) {
        editor(screen).findViewById<EditTextWithIcon>(R.id.pick_location_edittext).findViewById<View>(R.id.field).performClick()
        // The field click must start the place picker for a result with request code 123. Its
        // result is then passed back to the editor by hand through receiveResult.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(123, picker.requestCode)
        val place = Robolectric.buildActivity(StandInAutocompleteActivity::class.java, picker.intent).setup().get()
        place.window.decorView.findViewWithTag<EditText>(StandInAutocompleteActivity.TAG_ADDRESS).setText(address)
        place.window.decorView.findViewWithTag<EditText>(StandInAutocompleteActivity.TAG_CITY).setText(city)
        place.window.decorView.findViewWithTag<View>(StandInAutocompleteActivity.TAG_USE).performClick()
        shadowOf(screen).receiveResult(picker.intent, shadowOf(place).resultCode, shadowOf(place).resultIntent)
        AppHost.settle(300)
    }

    /** Opens the hours dialog, picks [dayIndex] in the day list and the given times, and saves. */
    private fun addHours(screen: FragmentActivity, dayIndex: Int, start: Pair<Int, Int>, end: Pair<Int, Int>) {
        editor(screen).findViewById<View>(R.id.add_operating_button).performClick()
        AppHost.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.day_field).performClick()
        AppHost.settle(200)
        val days = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_recycler)!!.laidOut()
        // dayIndex counts rows of the day list from 0. In the tests 0 gives Monday and 2 gives
        // Wednesday.
        days.findViewHolderForAdapterPosition(dayIndex)!!.itemView.performClick()
        AppHost.settle(200)
        pickHours(dialog, start, end)
    }

    /** Picks the given times in the hours [dialog] and saves. */
    private fun pickHours(dialog: Dialog, start: Pair<Int, Int>, end: Pair<Int, Int>) {
        // Each field opens a TimePickerDialog in turn. Hours are in 24-hour form, so 17 to 0 shows
        // as 05:00 PM but is stored as 17:00.
        for ((field, time) in listOf(R.id.time_start_field to start, R.id.time_end_field to end)) {
            dialog.findViewById<View>(field).performClick()
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(time.first, time.second)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppHost.settle(100)
        }
        // Saving closes the hours dialog and adds or updates one hour row in the editor.
        dialog.findViewById<View>(R.id.save_operating_button).performClick()
        AppHost.settle(300)
    }

    /** The address editor's view, on top of the list. */
    private fun editor(screen: FragmentActivity): View =
        screen.supportFragmentManager.fragments.filterIsInstance<PickAddressFragment>().last().requireView()

    private fun hourRows(screen: FragmentActivity): List<View> {
        val container = editor(screen).findViewById<ViewGroup>(R.id.parent_container)
        // The container holds other views as well. Only children that have a day_title count as
        // hour rows, and they stay in display order.
        return (0 until container.childCount).map { container.getChildAt(it) }.filter { it.findViewById<View>(R.id.day_title) != null }
    }

    private fun hoursShown(screen: FragmentActivity): List<String> =
        hourRows(screen).map { it.findViewById<TextView>(R.id.day_title).text.toString() + " " + it.findViewById<TextView>(R.id.time).text }

    @Test
    fun addAnAddressThroughThePlacePickerWithItsHoursThenEditIt() {
        val email = "address-add@example.com"
        val screen = open(email)
        // A new website has no addresses, so the empty view shows.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.no_result_view).visibility)

        screen.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(500)
        pickPlace(screen, "12 Harbour Road, Portsea", "Portsea")
        // The field must show the address typed in the picker, not the city.
        assertEquals("12 Harbour Road, Portsea", editor(screen).findViewById<EditTextWithIcon>(R.id.pick_location_edittext).text)
        editor(screen).findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).text = "Harbour branch"
        addHours(screen, 0, 9 to 30, 17 to 0)
        addHours(screen, 2, 7 to 0, 12 to 0)
        assertEquals(listOf("Monday 09:30 AM - 05:00 PM", "Wednesday 07:00 AM - 12:00 PM"), hoursShown(screen))
        // Wednesday's row edited: opens at 08:00
        hourRows(screen)[1].performClick()
        AppHost.settle(200)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        AppHost.settle(300)
        pickHours(ShadowDialog.getLatestDialog(), 8 to 0, 12 to 0)
        assertEquals(listOf("Monday 09:30 AM - 05:00 PM", "Wednesday 08:00 AM - 12:00 PM"), hoursShown(screen))

        // The click goes to the save button's click_layer child, not to the button itself.
        editor(screen).findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        AppHost.waitFor { stored(email).isNotEmpty() }
        val saved = stored(email).single()
        assertEquals("12 Harbour Road, Portsea", saved["address"])
        assertEquals("Harbour branch", saved["description"])
        assertEquals("Portsea", saved["cityName"])
        // Wednesday carries the edited 08:00 start and there are still only two entries, so the
        // edit changed the row in place.
        assertEquals(listOf(mapOf("day" to "Monday", "startTime" to "09:30", "endTime" to "17:00", "isClosed" to false),
            mapOf("day" to "Wednesday", "startTime" to "08:00", "endTime" to "12:00", "isClosed" to false)), saved["operatingTime"])

        // Back is pressed only after the saving overlay is gone, so it comes after the save has
        // finished.
        AppHost.waitFor { editor(screen).findViewById<View>(R.id.saving_layout).visibility == View.GONE }
        AppHost.settle(300)
        screen.onBackPressed()
        AppHost.waitFor { rows(screen) == listOf("Harbour branch" to "12 Harbour Road, Portsea") }

        // edit it: a new description, asked to save on back
        screen.findViewById<RecyclerView>(R.id.address_recycler).getChildAt(0).performClick()
        AppHost.settle(500)
        assertEquals("Harbour branch", editor(screen).findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).text)
        assertEquals(listOf("Monday 09:30 AM - 05:00 PM", "Wednesday 08:00 AM - 12:00 PM"), hoursShown(screen))
        editor(screen).findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).text = "Harbour kitchen"
        screen.onBackPressed()
        AppHost.settle(300)
        // Positive on the ask-to-save dialog stores the changed description.
        clickDialog(R.id.positive)
        AppHost.waitFor { stored(email).single()["description"] == "Harbour kitchen" }
        AppHost.waitFor { rows(screen) == listOf("Harbour kitchen" to "12 Harbour Road, Portsea") }
        // The same id and the same hours after the edit show that the record was updated, not
        // added a second time.
        assertEquals(saved["id"], stored(email).single()["id"])
        assertEquals(saved["operatingTime"], stored(email).single()["operatingTime"])
    }

    @Test
    fun listsReordersAndDeletesTheAddresses() {
        val email = "address-list@example.com"
        AppHost.website(email, "Theta Pizza", email.substringBefore('@'), "basics", "addresses")
        addAddress(email, "1 North Street", "North")
        addAddress(email, "2 South Street", "")
        addAddress(email, "3 East Street", "East")
        val screen = open(email, make = false)
        AppHost.waitFor { rows(screen).size == 3 }
        // The empty description makes the second row fall back to a label built from its 1-based
        // position, "Address 2".
        assertEquals(listOf("North" to "1 North Street", "Address 2" to "2 South Street", "East" to "3 East Street"), rows(screen))

        val toolbar = screen.findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.menu.performIdentifierAction(R.id.rearrange_address, 0)
        AppHost.settle(200)
        // Moving index 2 to 0 turns North, South, East into East, North, South. The server must
        // show that order once Rearrange is pressed again.
        screen.supportFragmentManager.fragments.filterIsInstance<RearrangeHelperCallback>().single().onItemMoved(2, 0)
        AppHost.settle(200)
        toolbar.menu.performIdentifierAction(R.id.rearrange_address, 0)
        AppHost.waitFor { stored(email).map { it["address"] } == listOf("3 East Street", "1 North Street", "2 South Street") }

        // Row 1 is North after the reorder, so deleting it leaves East, then South.
        screen.findViewById<RecyclerView>(R.id.address_recycler).laidOut().getChildAt(1).findViewById<View>(R.id.delete_button).performClick()
        AppHost.settle(300)
        clickDialog(R.id.positive)
        AppHost.waitFor { stored(email).size == 2 }
        assertEquals(listOf("3 East Street", "2 South Street"), stored(email).map { it["address"] })
        AppHost.waitFor { rows(screen).map { it.second } == listOf("3 East Street", "2 South Street") }
        // Deleting must also log the delete_address analytics event.
        AppHost.waitFor { "delete_address" in AppHost.analyticsEvents() }
    }
}
