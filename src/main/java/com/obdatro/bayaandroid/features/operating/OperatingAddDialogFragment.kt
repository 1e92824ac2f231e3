/*
 * A bottom-sheet dialog for adding or editing one operating-hours entry: a day, start and end
 * times, and a closed flag. When newInstance receives an OperatingModel, onViewCreated fills the
 * fields and the mutable selectionCache from it. The day list, the custom-day dialog and the two
 * time-picker listeners then overwrite that cache as the user picks. On save, the cache is
 * checked, turned into matching add or edit actions for both activity-scoped view models, and
 * those actions are posted after the dialog dismisses.
 */
package com.obdatro.bayaandroid.features.operating

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.listbottomsheet.ListBottomSheetDialog
import com.obdatro.bayaandroid.data.models.OperatingModel
import com.obdatro.bayaandroid.features.address.PickAddressCommunicateViewModel
import com.obdatro.bayaandroid.features.operating.OperatingCommunicationViewModel.OperatingCommunicationFragmentAction
import com.obdatro.bayaandroid.utils.BayaDateUtils
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_add_operating.*
import kotlinx.android.synthetic.main.fragment_custom_day.view.*
import java.util.Calendar

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class OperatingAddDialogFragment : Hilt_OperatingAddDialogFragment() {

    /**
     * Assigned only in showDayPicker, so reading it before the day field has been tapped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dayPicker: ListBottomSheetDialog
    /**
     * activityViewModels shares this instance with the hosting activity and its other fragments,
     * which is how the saved entry reaches code outside this dialog.
     */
    private val communicationViewModel: OperatingCommunicationViewModel by activityViewModels()
    private val pickAddressCommunicationViewModel: PickAddressCommunicateViewModel by activityViewModels()

    companion object {
        const val EXISTING_OPERATING_MODEL = "existing-operating-model"

        // With a null model the key is never written, so onViewCreated reads null and the save
        // button builds Add actions rather than Edit ones.
        fun newInstance(model: OperatingModel? = null): OperatingAddDialogFragment {
            val dialog = OperatingAddDialogFragment()
            val args = Bundle().apply {
                if (model != null) {
                    putParcelable(EXISTING_OPERATING_MODEL, model)
                }
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Holds the user's current choices between the pickers and the save button; a null field means
     * that value has not been chosen yet.
     */
    data class DayTimeCache(
        var startTimeHour: Int? = null,
        var startTimeMinute: Int? = null,
        var endTimeHour: Int? = null,
        var endTimeMinute: Int? = null,
        var dayText: String? = null,
        var dayIndex: Int? = null,
    )

    /**
     * Filled from the arguments in onViewCreated and then changed in place by every picker
     * callback; the save button reads only this object, not the text fields.
     */
    internal val selectionCache = DayTimeCache()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_add_operating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With touch focus off, the first tap runs the click listener that opens a picker instead
        // of focusing the field for typing.
        time_start_field.isFocusableInTouchMode = false
        time_end_field.isFocusableInTouchMode = false
        day_field.isFocusableInTouchMode = false

        val existingModel = arguments?.getParcelable<OperatingModel>(EXISTING_OPERATING_MODEL)
        val day = existingModel?.day
        day_field.setText(day ?: "")

        // The model's time string is split into hour and minute by BayaDateUtils; if there is no
        // model or no start time, the cache keeps null.
        existingModel?.startTime?.let { startTime ->
            BayaDateUtils.timeStringToHourMinute(startTime).let { model ->
                selectionCache.startTimeHour = model.hour
                selectionCache.startTimeMinute = model.minute
            }
        }

        existingModel?.endTime?.let { endTime ->
            BayaDateUtils.timeStringToHourMinute(endTime).let { model ->
                selectionCache.endTimeHour = model.hour
                selectionCache.endTimeMinute = model.minute
            }
        }

        // The listener is attached before isChecked is set on the next statement, so a closed
        // existing entry also disables both time fields.
        operating_close.setOnCheckedChangeListener { buttonView, isChecked ->
            time_start_field.isEnabled = !isChecked
            time_end_field.isEnabled = !isChecked
        }

        operating_close.isChecked = existingModel?.isClosed ?: false

        selectionCache.dayText = existingModel?.day
        selectionCache.dayIndex = existingModel?.dayIndex

        // toDisplayTime passes null through, so a missing time shows as empty text.
        time_start_field.setText(toDisplayTime(existingModel?.startTime) ?: "")
        time_end_field.setText(toDisplayTime(existingModel?.endTime) ?: "")

        day_field.setOnClickListener {
            showDayPicker()
        }

        time_start_field.setOnClickListener {
            startTimePicker(
                startTimeSetListener,
                selectionCache.startTimeHour,
                selectionCache.startTimeMinute
            )
        }
        time_end_field.setOnClickListener {
            startTimePicker(
                endTimeSetListener,
                selectionCache.endTimeHour,
                selectionCache.endTimeMinute
            )
        }
        save_operating_button.setOnClickListener {
            // A day is required; isNullOrEmpty also rejects a custom day saved with blank text.
            if (selectionCache.dayText.isNullOrEmpty()) {
                error_message.show()
                error_message.setText(R.string.please_select_or_add_a_day)
                return@setOnClickListener
            }
            // Save is stopped only when the entry is open and neither pair is complete; for
            // example, a start of 9:00 with no end passes and is sent with null end values.
            if (!operating_close.isChecked &&
                !bothNotNull(selectionCache.startTimeHour, selectionCache.startTimeMinute) &&
                !bothNotNull(selectionCache.endTimeHour, selectionCache.endTimeMinute)
            ) {
                error_message.show()
                error_message.setText(R.string.please_select_times_or_indicate_closed)
                return@setOnClickListener
            }
            // An existing model turns the result into an edit that carries its id; otherwise an
            // add is built. dayText was checked non-empty above, so requireNotNull does not throw
            // here.
            val action = existingModel?.let {
                OperatingCommunicationFragmentAction.EditOperatingDone(
                    selectionCache.startTimeHour,
                    selectionCache.startTimeMinute,
                    selectionCache.endTimeHour,
                    selectionCache.endTimeMinute,
                    requireNotNull(selectionCache.dayText),
                    selectionCache.dayIndex,
                    operating_close.isChecked,
                    it.id
                )
            } ?: OperatingCommunicationFragmentAction.AddOperatingDone(
                selectionCache.startTimeHour,
                selectionCache.startTimeMinute,
                selectionCache.endTimeHour,
                selectionCache.endTimeMinute,
                requireNotNull(selectionCache.dayText),
                selectionCache.dayIndex,
                operating_close.isChecked
            )
            // The same values are repeated as an activity-level action for
            // PickAddressCommunicateViewModel.
            val activityAction = existingModel?.let {
                PickAddressCommunicateViewModel.PickAddressActivityAction.EditOperatingDone(
                    selectionCache.startTimeHour,
                    selectionCache.startTimeMinute,
                    selectionCache.endTimeHour,
                    selectionCache.endTimeMinute,
                    requireNotNull(selectionCache.dayText),
                    selectionCache.dayIndex,
                    operating_close.isChecked,
                    it.id
                )
            } ?: PickAddressCommunicateViewModel.PickAddressActivityAction.AddOperatingDone(
                selectionCache.startTimeHour,
                selectionCache.startTimeMinute,
                selectionCache.endTimeHour,
                selectionCache.endTimeMinute,
                requireNotNull(selectionCache.dayText),
                selectionCache.dayIndex,
                operating_close.isChecked
            )
            // Both actions were built before dismiss, so their values, including the closed switch
            // state, were read while the view still existed.
            this.dismiss()
            communicationViewModel.nextFragmentAction(action)

            pickAddressCommunicationViewModel.nextActivityAction(activityAction)
        }
    }

    private fun toDisplayTime(time: String?): String? {
        // Returns null for null input so callers can fall back to empty text.
        time ?: return time
        return BayaDateUtils.timeStringToHourMinute(time).let { model ->
            toDisplayTime(model.hour, model.minute)
        }
    }

    /**
     * Converts a 24-hour value to 12-hour text: 0:05 gives "12:05AM", 13:30 gives "01:30PM", and
     * 12:00 gives "12:00PM", because h is 0 and hour is not below 12.
     */
    private fun toDisplayTime(hour: Int, min: Int): String {
        val h = hour % 12
        return String.format(
            "%02d:%02d%s",
            if (h == 0) 12 else h,
            min,
            if (hour < 12) "AM" else "PM"
        )
    }

    /**
     * dayIndex records the position in this list: 0 to 6 are Monday to Sunday, 7 to 10 are the
     * group options, and the last entry opens the custom-day dialog. Nothing happens when no
     * activity is attached.
     */
    private fun showDayPicker() {
        activity?.let { act ->
            val options = listOf(
                act.resources.getString(R.string.monday),
                act.resources.getString(R.string.tuesday),
                act.resources.getString(R.string.wednesday),
                act.resources.getString(R.string.thursday),
                act.resources.getString(R.string.friday),
                act.resources.getString(R.string.saturday),
                act.resources.getString(R.string.sunday),
                act.resources.getString(R.string.everyday),
                act.resources.getString(R.string.weekdays),
                act.resources.getString(R.string.weekends),
                act.resources.getString(R.string.public_holidays),
                act.resources.getString(R.string.custom),

                )
            val onClick = { it: Int ->
                // The last option lets the user type a custom day
                if (it == options.size - 1) {
                    startCustomDay()
                } else {
                    // Choosing a day clears any earlier validation message.
                    error_message.hide()
                    selectionCache.dayText = options[it]
                    selectionCache.dayIndex = it
                    day_field.setText(options[it])
                }
            }
            ListBottomSheetDialog(
                act,
                options,
                resources.getString(R.string.select_a_day_title),
                onClick
            ).apply {
                // The shown dialog is kept in the public dayPicker property.
                dayPicker = this
                show()
            }
        }
    }

    private fun startTimePicker(
        listener: TimePickerDialog.OnTimeSetListener,
        existingHour: Int?,
        existingMin: Int?
    ) {
        activity?.let { act ->
            val c = Calendar.getInstance()
            // With no cached time, the picker opens at the current hour and minute 0; at 14:47 it
            // starts at 14:00.
            val hour = existingHour ?: c.get(Calendar.HOUR_OF_DAY)
            val min = existingMin ?: 0
            // The false argument selects the 12-hour picker, which matches the AM/PM text that
            // toDisplayTime writes.
            TimePickerDialog(
                act,
                listener,
                hour,
                min,
                false
            ).show()
        }
    }

    /**
     * The picker reports hour as 0 to 23, which is stored unchanged and formatted for display
     * only.
     */
    private val startTimeSetListener =
        TimePickerDialog.OnTimeSetListener { view: TimePicker, hour: Int, minute: Int ->
            error_message.hide()
            selectionCache.startTimeHour = hour
            selectionCache.startTimeMinute = minute
            time_start_field.setText(toDisplayTime(hour, minute))
        }

    private val endTimeSetListener =
        TimePickerDialog.OnTimeSetListener { view: TimePicker, hour: Int, minute: Int ->
            error_message.hide()
            selectionCache.endTimeHour = hour
            selectionCache.endTimeMinute = minute
            time_end_field.setText(toDisplayTime(hour, minute))
        }

    /**
     * Opens a separate dialog where the user types a free-text day name; it runs only while an
     * activity is attached.
     */
    internal fun startCustomDay() {
        activity?.let { act ->
            val dialogBuilder = AlertDialog.Builder(act)

            // bottom_sheet is passed only as the parent for layout parameters; attachToRoot is
            // false, and the AlertDialog hosts the view.
            @SuppressLint("InflateParams")
            val dialogView = LayoutInflater.from(act)
                .inflate(R.layout.fragment_custom_day, bottom_sheet, false)

            val apply = dialogView.apply_button

            val cancel = dialogView.cancel_button

            dialogBuilder.setView(dialogView)

            val customDayDialog = dialogBuilder.create()
            customDayDialog.show()

            apply.setOnClickListener {
                // The text is stored even when empty; the save button then rejects it through its
                // isNullOrEmpty check.
                val text = dialogView.custom_day.text.toString()
                // A custom day has no list index, so dayIndex is cleared along with the new
                // dayText.
                selectionCache.dayText = text
                selectionCache.dayIndex = null
                day_field.setText(text)
                error_message.hide()
                customDayDialog.dismiss()
            }

            // Cancel closes the dialog and leaves the previous day choice in the cache.
            cancel.setOnClickListener {
                customDayDialog.dismiss()
            }
        }
    }
}
