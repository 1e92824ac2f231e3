/*
 * Drives an add-or-edit address screen: it renders the fragment-scoped view model's state as a
 * toolbar title, a map picture, address and branch-name fields and a rebuilt list of
 * operating-hour rows, and turns taps, back presses, dialog choices and autocomplete results into
 * UI events for that view model. View model events are forwarded as actions on an activity-scoped
 * communicate view model, which asks the host to open the add or edit operating-hour screen or to
 * close this one. Finished operating-hour edits come back through onFragmentAction once
 * subscribeFragmentAction has run in onViewCreated. Many UI events carry the branch-name field's
 * current text, so the view model sees what is typed before it is saved.
 */
package com.obdatro.bayaandroid.features.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.data.models.BusinessHourModel
import com.obdatro.bayaandroid.utils.PlacePickerUtil
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_add_address.*
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class PickAddressFragment : Hilt_PickAddressFragment<PickAddressViewModel.PickAddressState, PickAddressViewModel.PickAddressVmEvent, PickAddressViewModel.PickAddressUIEvent>(),
    ProcessingHandler, CommunicationFragment<PickAddressCommunicateViewModel.PickAddressFragmentAction>, OnActivityResults {

    /**
     * Scoped to this fragment through viewModels(), so each instance of the screen gets its own
     * state holder.
     */
    override val vm: BaseViewModel<PickAddressViewModel.PickAddressState,
            PickAddressViewModel.PickAddressVmEvent,
            PickAddressViewModel.PickAddressUIEvent>
            by viewModels<PickAddressViewModel>()

    /**
     * Scoped to the host activity through activityViewModels(), so the same instance is shared
     * with the activity and any other fragment there; it is the only channel this screen uses to
     * reach them.
     */
    private val communicateViewModel: PickAddressCommunicateViewModel by activityViewModels()
    /**
     * View ids of the operating-hour rows inflated in onVMStateChange, kept so
     * removeExistingOperatingTimeItems can take out just those rows and leave every other child of
     * parent_container in place.
     */
    private val addedOperatingTimeIds = arrayListOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("current fragment $this")
        return inflater.inflate(R.layout.fragment_add_address, container, false)
    }

    /**
     * Hands the base class's compositeDisposable to ProcessingHandler rather than creating a
     * second container.
     */
    override fun disposable(): CompositeDisposable = compositeDisposable

    /**
     * Receives results from the operating-hour screen through the shared view model and re-sends
     * them as save events to this fragment's own view model.
     */
    override fun onFragmentAction(action: PickAddressCommunicateViewModel.PickAddressFragmentAction) {
        when (action) {
            is PickAddressCommunicateViewModel.PickAddressFragmentAction.EditOperatingDone -> {
                Timber.d("fragment $this edit operating done")
                // The id is passed through so the view model can tell which existing entry to
                // replace; the add case below has no id.
                val id = action.id
                val dayText = action.dayText

                // The branch name is read from the field when the action arrives, so text typed
                // before leaving for the operating-hour screen is not lost.
                val branchName = pick_location_branch_name.text
                nextUIEvent(
                    PickAddressViewModel.PickAddressUIEvent.SaveEditOperating(
                        action.startTimeHour,
                        action.startTimeMinute,
                        action.endTimeHour,
                        action.endTimeMinute,
                        dayText,
                        action.isClosed,
                        id,
                        branchName
                    )
                )
            }
            is PickAddressCommunicateViewModel.PickAddressFragmentAction.AddOperatingDone -> {
                Timber.d("fragment $this add operating done")
                val dayText = action.dayText
                val branchName = pick_location_branch_name.text
                nextUIEvent(
                    PickAddressViewModel.PickAddressUIEvent.SaveAddOperating(
                        action.startTimeHour,
                        action.startTimeMinute,
                        action.endTimeHour,
                        action.endTimeMinute,
                        dayText,
                        action.isClosed,
                        branchName
                    )
                )
            }
            // EditAddressComplete is for the address list.
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.inside_toolbar)
        toolbar.setAsActionbarWithHome(activity)

        // Must run before any operating-hour result is sent; otherwise onFragmentAction never sees
        // EditOperatingDone or AddOperatingDone.
        subscribeFragmentAction(communicateViewModel)

        //set click listener
        pick_location_edittext.setEditTextClick {
            // Starts the place autocomplete; the chosen place is read back in onResults when the
            // request code matches.
            with(PlacePickerUtil) { startAutocompleteIntent(it.context) }
        }
        save_button.setOnClickListener {
            nextUIEvent(PickAddressViewModel.PickAddressUIEvent.SaveClick(pick_location_branch_name.text))
        }
        add_operating_button.setOnClickListener {
            nextUIEvent(PickAddressViewModel.PickAddressUIEvent.AddOperatingClick)
        }
    }
    
    //concatenate days
    private fun concatDays(list: List<BusinessHourModel>): List<BusinessHourModel> {
        val finalList = arrayListOf<BusinessHourModel>()
        var prevDay = ""
        list.forEach { 
            val day = if (it.day == prevDay){
                ""
            }else{
                it.day
            }
            prevDay = it.day

            val newModel = it.copy(day = day)
            
            finalList.add(newModel)
        }
        return finalList
    }
    
    /**
     * Redraws the whole screen from the state each time, so any state change rebuilds every
     * operating-hour row.
     */
    override fun onVMStateChange(state: PickAddressViewModel.PickAddressState) {
        val toolbar = inside_toolbar
        // A null editId means a new address and picks the add title; any other value picks the
        // edit title.
        toolbar.title = toolbar.context.resources.getString(if(state.editId == null) R.string.add_address_title else R.string.edit_address_title)
        map_view.loadPic(state.mapUrl)
        // With no address in the state the two text fields are left as they are.
        state.address?.let {
            pick_location_edittext.setText(it.address)
            pick_location_branch_name.setText(it.description)
        }
        //inflate operating hours
        val layoutInflater = LayoutInflater.from(parent_container.context)
        //remove existing operating times
        removeExistingOperatingTimeItems()
        // Row index i matches the index in state.operatingTime, because concatDays keeps size and
        // order; the click dialog sends that index back to the view model.
        concatDays(state.operatingTime).forEachIndexed { i, businessHour ->
            //inflate view
            val view = layoutInflater.inflate(R.layout.row_operating_item, parent_container, false)
            //set values
            val day = view.findViewById<TextView>(R.id.day_title)
            val hour = view.findViewById<TextView>(R.id.time)
            day.text = businessHour.day
            hour.text = constructTimeStr(businessHour)
            //set id
            view.id = View.generateViewId()
            //add to linear layout 
            parent_container.addView(view)

            // The generated id is recorded so the next state change can remove this row.
            addedOperatingTimeIds.add(view.id)
            view.setOnClickListener {
                // i is captured per row, so each row's dialog reports its own position.
                showClickActionDialog(i)
            }
        }
    }

    private fun removeExistingOperatingTimeItems() {
        addedOperatingTimeIds.forEach {
            val view = parent_container.findViewById<View>(it)
            parent_container.removeView(view)
        }
    }

    /**
     * Turns view model events into screen actions; most go to the host activity through the shared
     * view model.
     */
    override fun onVMEvent(event: PickAddressViewModel.PickAddressVmEvent) {
        when (event) {
            is PickAddressViewModel.PickAddressVmEvent.EditSuccess -> {
                // The saved model is published before the close is requested, so the completed
                // edit goes out even though the screen then closes.
                communicateViewModel.nextFragmentAction(PickAddressCommunicateViewModel.PickAddressFragmentAction.EditAddressComplete(event.model))
                communicateViewModel.nextActivityAction(PickAddressCommunicateViewModel.PickAddressActivityAction.CloseEditAddress)
            }
            is PickAddressViewModel.PickAddressVmEvent.Close -> {
                //close this
                communicateViewModel.nextActivityAction(PickAddressCommunicateViewModel.PickAddressActivityAction.CloseEditAddress)
            }
            is PickAddressViewModel.PickAddressVmEvent.AskSave -> {
                // The dialog callback gets true for confirm, which sends the save with the current
                // branch name, and false for cancel.
                showConfirmSaveDialog {
                    if (it) {
                        nextUIEvent(
                            PickAddressViewModel.PickAddressUIEvent.SaveDialogOkClick(
                                pick_location_branch_name.text
                            )
                        )
                    } else {
                        nextUIEvent(PickAddressViewModel.PickAddressUIEvent.SaveDialogCancelClick)
                    }
                }
            }
            is PickAddressViewModel.PickAddressVmEvent.AddOperating -> {
                communicateViewModel.nextActivityAction(PickAddressCommunicateViewModel.PickAddressActivityAction.AddOperating)
            }
            is PickAddressViewModel.PickAddressVmEvent.EditOperating -> {
                communicateViewModel.nextActivityAction(PickAddressCommunicateViewModel.PickAddressActivityAction.EditOperating(event.operating))
            }
        }
    }

    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a cancelled pick, is ignored here.
        if (requestCode == PlacePickerUtil.AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val autocompleteResult = with(PlacePickerUtil) { data.getAutocompleteResult() }
            // A null autocomplete result sends no event, so the fields stay unchanged.
            autocompleteResult?.let { place ->
                nextUIEvent(
                    PickAddressViewModel.PickAddressUIEvent.OnPlaceSelected(
                        place,
                        pick_location_branch_name.text
                    )
                )
            }
        }
    }

    /**
     * Shows the saving overlay with the given string resource as its message until hideProcessing
     * is called.
     */
    override fun onProcessingEvent(messageResource: Int) {
        saving_layout.setText(messageResource)
        saving_layout.show()
    }

    override fun hideProcessing() {
        saving_layout.hide()
    }

    override fun onBackPress(): Boolean {
        nextUIEvent(PickAddressViewModel.PickAddressUIEvent.BackPress(pick_location_branch_name.text))
        // Returning true consumes the back press; whether to close or to ask about saving is left
        // to the view model through the BackPress event.
        return true
    }

    /**
     * Opens an edit or delete menu for the operating-hour row at index; nothing is shown when the
     * fragment has no context.
     */
    private fun showClickActionDialog(index: Int) {
        context?.let {
            val actionList = arrayOf(
                resources.getString(R.string.edit),
                resources.getString(R.string.delete)
            )
            AlertDialog.Builder(it).apply {
                this.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                setItems(actionList) { _, which ->
                    when (which) {
                        // Position 0 is Edit; any other position, which here can only be Delete,
                        // sends the delete event.
                        0 -> {
                            nextUIEvent(PickAddressViewModel.PickAddressUIEvent.EditOperatingClick(index))
                        }
                        else -> {
                            nextUIEvent(PickAddressViewModel.PickAddressUIEvent.DeleteOperatingClick(index))
                        }
                    }
                }

            }.create().show()
        }
    }



    /**
     * Builds a row's time text: the closed label when isClosed, otherwise a range from whichever
     * of start and end are present.
     */
    private fun constructTimeStr(operatingTime: BusinessHourModel): String {
        if(operatingTime.isClosed){
            return parent_container.resources.getString(R.string.closed_label)
        }
        // Stored times are read as 24-hour "HH:mm" and shown with a US-locale AM/PM marker.
        // Example: "09:30" displays as "09:30 AM". An unparseable string makes parse throw
        // ParseException.
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        val displayFormat = SimpleDateFormat("hh:mm a", Locale.US)
        val startTime = if (operatingTime.startTime != null) sdf.parse(
            operatingTime.startTime!!
        ) else null
        val endTime =
            if (operatingTime.endTime != null) sdf.parse(operatingTime.endTime!!) else null
        // Example: start "09:30" and end "18:00" give "09:30 AM - 06:00 PM"; only an end of
        // "18:00" gives "closes at 06:00 PM"; only a start gives the start alone; neither gives an
        // empty string.
        return if (startTime != null && endTime != null) {
            "${displayFormat.format(startTime)} - ${displayFormat.format(endTime)}"
        } else if (startTime != null) {
            displayFormat.format(startTime)
        } else if (endTime != null) {
            "closes at ${displayFormat.format(endTime)}"
        } else {
            ""
        }
    }


    override fun onResume() {
        super.onResume()
        Timber.d("fragment onResume")
    }

    companion object {
        const val PICK_LOC_EXISTING_PLACE = "pick-loc-existing-place"
    }
}
