/*
 * Lets the user edit a pickup location by choosing a place on an autocomplete screen and typing a
 * branch name and notes, then saving or leaving. The fragment does no checks of its own. It
 * forwards each user action to its view model as a UI event, carrying the branch name and notes
 * read from the views at that moment. It redraws the fields from every state the view model emits.
 * View model events come back through onVMEvent, which shows dialogs or passes an action to the
 * activity-scoped ShippingCommunicateViewModel.
 */
package com.obdatro.bayaandroid.features.shipping.pickup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel
import com.obdatro.bayaandroid.utils.PlacePickerUtil
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import dagger.hilt.android.AndroidEntryPoint

const val EXISTING_ADDRESS = "existing-address"
const val EXISTING_PICKUP_ADDRESS = "existing-pickup-address"

@AndroidEntryPoint(BaseFragment::class)
class PickUpEditAddressFragment : Hilt_PickUpEditAddressFragment<PickUpEditAddressViewModel.State, PickUpEditAddressViewModel.VmEvent, PickUpEditAddressViewModel.UIEvent>(),
    OnActivityResults, ProcessingHandler {

    /**
     * Scoped to this fragment, and exposed through the BaseViewModel type that the overridden vm
     * property declares.
     */
    override val vm: BaseViewModel<PickUpEditAddressViewModel.State, PickUpEditAddressViewModel.VmEvent, PickUpEditAddressViewModel.UIEvent> by viewModels<PickUpEditAddressViewModel>()

    /**
     * Activity-scoped, so the hosting activity and other fragments share this instance and receive
     * the actions sent through it.
     */
    private val communicateViewModel: ShippingCommunicateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pickup_add_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.inside_toolbar).enableBack()
        requireView().findViewById<EditTextWithIcon>(R.id.pick_location_edittext).setEditTextClick {
            // Only launches the autocomplete screen. The chosen place arrives later through
            // onResults, not through this listener.
            with(PlacePickerUtil) { startAutocompleteIntent(it.context) }
        }

        requireView().findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            // The typed values travel with the event because nothing here pushes keystrokes into
            // the state. What follows, such as saving or asking for an address, is up to the view
            // model.
            nextUIEvent(PickUpEditAddressViewModel.UIEvent.SaveClicked(
                requireView().findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).text,
                requireView().findViewById<EditText>(R.id.notes_field).text.toString(),
            ))
        }
    }

    override fun onVMStateChange(state: PickUpEditAddressViewModel.State) {
        // With a null address, the location and branch fields keep whatever they already show.
        state.address?.let{
            requireView().findViewById<EditTextWithIcon>(R.id.pick_location_edittext).setText(it.address)
            requireView().findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).setText(it.description)
        }
        // Notes are overwritten on every state, so typed notes that were not sent in an event
        // would be lost on the next emission.
        requireView().findViewById<EditText>(R.id.notes_field).setText(state.notes)

        // A blank map URL hides the image, but loadPic is still called with that blank URL.
        requireView().findViewById<ImageView>(R.id.map_view).conditionalVisible(state.mapUrl.isNotBlank())
        requireView().findViewById<ImageView>(R.id.map_view).loadPic(state.mapUrl)
    }

    override fun onVMEvent(event: PickUpEditAddressViewModel.VmEvent) {
        when (event) {
            is PickUpEditAddressViewModel.VmEvent.ShowPickAddressDialog -> {
                // A single-button alert that shows the no-address message with an OK label.
                showOkAlertDialog(
                    requireView().findViewById<Toolbar>(R.id.inside_toolbar).context.resources.getString(R.string.no_address_message),
                    requireView().findViewById<Toolbar>(R.id.inside_toolbar).context.resources.getString(R.string.ok),
                )
            }
            is PickUpEditAddressViewModel.VmEvent.BackPressWithData -> {
                // Passes the edited location up to the activity, which owns the list of pickup
                // locations.
                communicateViewModel.nextActivityAction(ShippingCommunicateViewModel.ActivityAction.UpdatePickUpLocationListWithUpdatedEntry(event.pickUpLocationModel))
            }
            is PickUpEditAddressViewModel.VmEvent.ShowAskSaveDialog -> {
                showConfirmSaveDialog {
                    if(it) {
                        // Confirming resends the current field text, since it may have changed
                        // since the dialog was requested.
                        nextUIEvent(PickUpEditAddressViewModel.UIEvent.ConfirmSavePress(
                            requireView().findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).text,
                            requireView().findViewById<EditText>(R.id.notes_field).text.toString(),
                        ))
                    }
                    else {
                        nextUIEvent(PickUpEditAddressViewModel.UIEvent.DontSavePress)
                    }
                }
            }
            is PickUpEditAddressViewModel.VmEvent.JustClose -> {
                // Asks the activity to close this screen without passing any data back.
                communicateViewModel.nextActivityAction(ShippingCommunicateViewModel.ActivityAction.JustCloseEditPickUpLocation)
            }
        }
    }

    //region Activity Results
    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // 123 is the request code of the place autocomplete screen
        if (requestCode == PlacePickerUtil.AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A null place result is ignored. The branch name and notes are sent along so that the
            // state refresh that follows does not wipe the user's typing.
            with(PlacePickerUtil) { data.getAutocompleteResult() }?.let { place ->
                nextUIEvent(PickUpEditAddressViewModel.UIEvent.OnPlaceSelected(
                    place = place,
                    description = requireView().findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).text,
                    notes = requireView().findViewById<EditText>(R.id.notes_field).text.toString(),
                ))
            }
        }
    }
    //endregion

    override fun onProcessingEvent(messageResource: Int) {
        // The layout is looked up on every call rather than cached.
        val savingLayout = requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
        savingLayout.showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        val savingLayout = requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
        savingLayout.hide()
    }

    override fun onBackPress(): Boolean {
        nextUIEvent(PickUpEditAddressViewModel.UIEvent.OnBackPress(
            description = requireView().findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).text,
            notes = requireView().findViewById<EditText>(R.id.notes_field).text.toString(),
        ))
        // Returning true consumes the back press. Whether the screen closes depends on the events
        // the view model sends back, such as ShowAskSaveDialog or JustClose.
        return true
    }
}
