/*
 * Takes the operating-hours editor through add, two edits, the section heading and delete,
 * checking each step against the server's stored hours and the rows on screen. Entries are made in
 * a dialog fragment found by its tag, and times are set through TimePickerDialog. Existing rows
 * are edited or deleted through the action list a row opens. Times are stored as 24-hour strings
 * and shown in 12-hour form.
 */
package com.obdatro.bayaandroid.editors

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.features.operating.OperatingTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OperatingTest {

    @Suppress("UNCHECKED_CAST")
    private fun site(email: String) = (AppHost.server.stateOf("token-$email")["websites"] as List<Map<String, Any?>>)[0]

    /**
     * An absent "operating" key gives an empty list, so size checks work before the first save.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored(email: String) = site(email)["operating"] as List<Map<String, Any?>>? ?: emptyList()

    /**
     * The sheet is looked up by its tag on each call, so it finds whichever sheet is currently
     * shown. requireView fails if that fragment has no view.
     */
    private fun sheet(activity: FragmentActivity): View =
        (activity.supportFragmentManager.findFragmentByTag("add_operating_fragment") as DialogFragment).requireView()

    private fun pickTime(field: View, hour: Int, minute: Int) {
        field.performClick()
        AppHost.settle(200)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Sets the hour (0 to 23) and the minute directly, without using the clock face.
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(200)
    }

    private fun row(activity: Activity, index: Int): View = activity.findViewById<RecyclerView>(R.id.operating_recycler).getChildAt(index)

    /** A row's action dialog: 0 edit, 1 delete. */
    private fun rowAction(activity: Activity, index: Int, action: Int) {
        row(activity, index).performClick()
        AppHost.settle(200)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks the list item at the given position, passing a null view.
        dialog.listView.performItemClick(null, action, action.toLong())
        AppHost.settle(500)
    }

    @Test
    fun operatingHoursAddEditDeleteAndHeading() {
        val email = "operating@example.com"
        AppHost.website(email, "Corner Bakery", "corner-bakery", "operating")
        // Here openSection takes the signed-in home and the section key and returns the editor
        // screen.
        val hours = openSection(AppHost.startAndSignIn(email), "operating")
        assertTrue(hours is OperatingTimeActivity)
        assertEquals(View.VISIBLE, hours.findViewById<View>(R.id.no_result_view).visibility)

        // add: saving without a day is refused, then Monday 09:00 to 17:30
        hours.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(300)
        sheet(hours).findViewById<View>(R.id.save_operating_button).performClick()
        // The error appears on the sheet itself, and the sheet stays open.
        assertEquals(hours.getString(R.string.please_select_or_add_a_day), sheet(hours).findViewById<TextView>(R.id.error_message).text.toString())
        sheet(hours).findViewById<View>(R.id.day_field).performClick()
        AppHost.settle(300)
        // The first entry in the day list is Monday, as the stored day below confirms.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_recycler).getChildAt(0).performClick()
        AppHost.settle(200)
        pickTime(sheet(hours).findViewById(R.id.time_start_field), 9, 0)
        pickTime(sheet(hours).findViewById(R.id.time_end_field), 17, 30)
        sheet(hours).findViewById<View>(R.id.save_operating_button).performClick()
        AppHost.waitFor { stored(email).size == 1 }
        // Only day, startTime and endTime are compared; any other stored keys are ignored.
        assertEquals(mapOf("day" to "Monday", "startTime" to "09:00", "endTime" to "17:30"), stored(email)[0].filterKeys { it in setOf("day", "startTime", "endTime") })
        AppHost.settle(500)
        assertEquals("Monday", row(hours, 0).findViewById<TextView>(R.id.day_title).text.toString())
        // The stored 17:30 is shown as 05:30 PM.
        assertEquals("09:00 AM - 05:30 PM", row(hours, 0).findViewById<TextView>(R.id.time).text.toString())

        // edit: 07:00 to noon
        rowAction(hours, 0, 0)
        pickTime(sheet(hours).findViewById(R.id.time_start_field), 7, 0)
        pickTime(sheet(hours).findViewById(R.id.time_end_field), 12, 0)
        sheet(hours).findViewById<View>(R.id.save_operating_button).performClick()
        AppHost.waitFor { stored(email)[0]["endTime"] == "12:00" }
        assertEquals("07:00", stored(email)[0]["startTime"])
        AppHost.settle(500)
        // Noon, stored as 12:00, is shown as 12:00 PM.
        assertEquals("07:00 AM - 12:00 PM", row(hours, 0).findViewById<TextView>(R.id.time).text.toString())
        // reopened, only the start changes: the end stays at noon, 12:00
        rowAction(hours, 0, 0)
        pickTime(sheet(hours).findViewById(R.id.time_start_field), 8, 0)
        sheet(hours).findViewById<View>(R.id.save_operating_button).performClick()
        AppHost.waitFor { stored(email)[0]["startTime"] == "08:00" }
        // The end time is kept, so the reopened sheet must have been filled with the existing end.
        assertEquals("12:00", stored(email)[0]["endTime"])
        AppHost.settle(500)

        // heading
        hours.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).setText("When we bake")
        hours.findViewById<View>(R.id.save_heading_button).performClick()
        // The heading is saved under "titles", keyed by the section name "operating".
        AppHost.waitFor { (site(email)["titles"] as Map<*, *>)["operating"] == "When we bake" }

        // delete
        rowAction(hours, 0, 1)
        AppHost.waitFor { stored(email).isEmpty() }
        AppHost.settle(500)
        // Once the last entry is deleted, the empty view is shown again.
        assertEquals(View.VISIBLE, hours.findViewById<View>(R.id.no_result_view).visibility)
    }
}
