/*
 * Screen where the user types a name for a new shipping zone. A tap on the save button reads the
 * name field and sends it to ShippingZoneNameViewModel as a SaveClick. The view model answers with
 * events that either show an OK alert for an empty name or pass the saved zone to the
 * activity-wide ShippingCommunicateViewModel. While saving, a SavingPageLayout overlay is shown
 * and hidden through the ProcessingHandler methods.
 */
package com.obdatro.bayaandroid.features.shipping.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle map key under which the chosen country codes arrive;
 * ShippingZoneNameViewModel.handleBundleMap casts its value to a List<String>.
 */
const val SELECTED_COUNTRY_CODES = "selected-country-codes"

@AndroidEntryPoint(BaseFragment::class)
class ShippingZoneNameFragment :
    Hilt_ShippingZoneNameFragment<ShippingZoneNameViewModel.State, ShippingZoneNameViewModel.VmEvent, ShippingZoneNameViewModel.UIEvent>(),
    ProcessingHandler
{

    // Scoped to the host activity, so the ShippingZoneAdded action goes to the instance the
    // activity shares with its other fragments and can outlive this fragment.
    private val communicateViewModel: ShippingCommunicateViewModel by activityViewModels()

    override val vm: BaseViewModel<ShippingZoneNameViewModel.State, ShippingZoneNameViewModel.VmEvent, ShippingZoneNameViewModel.UIEvent>
            by viewModels<ShippingZoneNameViewModel>()

    override fun onVMEvent(event: ShippingZoneNameViewModel.VmEvent) {
        when (event) {
            is ShippingZoneNameViewModel.VmEvent.ShowNameEmptyMessage -> {
                // The toolbar serves only as a source of a Context for resolving the message and
                // button strings.
                val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
                showOkAlertDialog(toolbar.context.resources.getString(event.nameString), toolbar.context.resources.getString(R.string.ok))
            }
            is ShippingZoneNameViewModel.VmEvent.ShippingZoneListUpdated -> {
                // Hands the saved model upward instead of navigating here; what follows is up to
                // whoever observes the shared view model.
                communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.ShippingZoneAdded(event.model)
                )
            }
        }
    }

    // Nothing on this screen is drawn from state; the selected countries it holds are only used by
    // the view model when saving.
    override fun onVMStateChange(state: ShippingZoneNameViewModel.State) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shipping_zone_name, container, false)
    }

    override fun onProcessingEvent(messageResource: Int) {
        // The overlay is looked up on each call, so the view must still exist; requireView throws
        // once it is destroyed.
        val layout = requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
        layout.showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        val layout = requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
        layout.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.enableBack()
        toolbar.title = "Set Shipping Zone Name"

        // The field is read at click time, so whatever text it holds when save is tapped is sent,
        // blank included; the view model does the blank check.
        requireView().findViewById<GeneralActionButton>(R.id.save_fab).setOnClickListener {
            val n = requireView().findViewById<EditText>(R.id.edit_name_field)
            nextUIEvent(ShippingZoneNameViewModel.UIEvent.SaveClick(n.text.toString()))
        }

        val setNameField = requireView().findViewById<EditText>(R.id.edit_name_field)
        // Brings up the keyboard on the name field as soon as the screen appears.
        setNameField.showKeyboard()

    }

}
