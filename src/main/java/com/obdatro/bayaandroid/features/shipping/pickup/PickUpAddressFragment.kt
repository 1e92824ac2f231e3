/*
 * Shows the pick-up addresses in a list below an instruction header and turns user taps into UI
 * events for the screen's view model. Each new state replaces the list and toggles the empty view.
 * View-model events trigger a scroll, a delete confirmation, or a request through the
 * activity-scoped view model to open the pick-up address editor with a zone id. Drag moves reorder
 * only the adapter, and the processing callbacks show or hide the saving overlay.
 */
package com.obdatro.bayaandroid.features.shipping.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter

import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.SingleItemRecyclerAdapter
import com.obdatro.bayaandroid.features.basics.AddressRecyclerAdapter
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel.ActivityAction
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressViewModel.AddressState
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressViewModel.AddressUIEvent
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressViewModel.AddressVmEvent
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.hide

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.fragment_pick_up_addresses.*

import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class PickUpAddressFragment : Hilt_PickUpAddressFragment<AddressState, AddressVmEvent, AddressUIEvent>(),
    ProcessingHandler, RearrangeHelperCallback {
    /**
     * Set in onViewCreated. The header adapter comes first, so its row sits above every address
     * row.
     */
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Scoped to the host activity, so it is shared with any other fragment that gets it from the
     * same activity.
     */
    private val communicateViewModel: ShippingCommunicateViewModel by activityViewModels()

    override val vm: BaseViewModel<AddressState, AddressVmEvent, AddressUIEvent>
            by viewModels<PickUpAddressViewModel>()

    /**
     * Must stay above addressAdapter. Property initializers run top to bottom, so placing it below
     * would hand the adapter a lambda that is still null.
     */
    private val addressEditClick = { index: Int ->
        nextUIEvent(AddressUIEvent.EditAddressClick(index))
    }
    private val addressAdapter = AddressRecyclerAdapter(null, addressEditClick) {}

    override fun onVMEvent(event: AddressVmEvent) {
        when (event) {
            is AddressVmEvent.ScrollToBottom -> {
                // Posted so the scroll runs after work already queued on the view, such as a list
                // that was just submitted.
                address_recycler.post {
                    address_recycler.smoothScrollToPosition(addressAdapter.itemCount - 1)
                }
            }
            is AddressVmEvent.AskDeleteDialog -> {
                // Deletion is only requested after the user confirms, and the index from the event
                // is passed back unchanged.
                showOkCancelAlertDialog(
                    ErrorDialogType.GENERIC_DIALOG,
                    address_recycler.context.resources.getString(R.string.delete_confirmation),
                    address_recycler.context.getString(R.string.yes)
                ) { nextUIEvent(AddressUIEvent.ConfirmDeletion(event.index)) }
            }
            is AddressVmEvent.OpenAddAddress -> {
                // Only the zone id is passed here. The edit branch below also passes the existing
                // address.
                communicateViewModel.nextActivityAction(
                    ActivityAction.OpenPickUpEditAddress(
                        zoneId = event.zoneId
                    )
                )
            }
            is AddressVmEvent.OpenEditAddress -> {
                Timber.d("editing address ${event.address}")
                communicateViewModel.nextActivityAction(
                    ActivityAction.OpenPickUpEditAddress(
                        existingAddress = event.address,
                        zoneId = event.zoneId
                    )
                )
            }
        }
    }

    override fun onVMStateChange(state: AddressState) {
        // The whole list is replaced on each state, so the state must carry every address and not
        // just the changes.
        addressAdapter.submitList(state.addresses)
        // An empty list shows the no-result view, and any address hides it.
        no_result_view.conditionalVisible(state.addresses.isEmpty())
    }

    /**
     * Called during a drag. It reorders the adapter's items only, and nothing is sent to the view
     * model here.
     */
    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        addressAdapter.moveItem(fromIndex, toIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_pick_up_addresses,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        my_toolbar.run {
            enableBack()
            title = "Select pick up location"
        }
        // The header row is built once per view and wrapped in a single-item adapter. Its gray
        // background sets it apart from the address rows.
        val selectTypeMessageView = layoutInflater.inflate(
            R.layout.row_select_shipping_type_message,
            parent,
            false
        ).also {
            it.setBackgroundColor(
                ContextCompat.getColor(it.context, R.color.gray_ef)
            )
        }
        val text: TextView = selectTypeMessageView.findViewById(R.id.text)
        val selectTypeMessageHeader = SingleItemRecyclerAdapter(selectTypeMessageView)
        text.text = text.context.resources.getText(R.string.select_a_pick_up_location_instruction)

        concatAdapter = ConcatAdapter(selectTypeMessageHeader, addressAdapter)
        address_recycler.adapter = concatAdapter
        address_recycler.linearLayoutManager()

        // The button only emits a UI event. Opening the editor waits for an OpenAddAddress event
        // to come back.
        fab.setOnClickListener {
            nextUIEvent(AddressUIEvent.AddAddressRowClick)
        }
    }

    /**
     * The overlay is shown before its text is set, and messageResource is used as a string
     * resource id.
     */
    override fun onProcessingEvent(messageResource: Int) {
        saving_layout.show()
        saving_layout.setText(messageResource)

    }

    /**
     * Hides the overlay that onProcessingEvent shows.
     */
    override fun hideProcessing() {
        saving_layout.hide()
    }
}
