/*
 * Shows the saved addresses and turns list taps into UI events for AddressViewModel, then draws
 * its state and acts on its one-off events. Add and edit requests from the view model go to the
 * activity through the activity-scoped PickAddressCommunicateViewModel, and edit results come back
 * through onFragmentAction. A toolbar item toggles rearrange mode: it attaches or detaches the
 * drag helper, flips the adapter's isOrdering flag, and on leaving the mode sends the new id order
 * to be saved.
 */
package com.obdatro.bayaandroid.features.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.features.basics.AddressRecyclerAdapter
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.helpers.RecyclerRearrangeHelper
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_addresses.view.*

@AndroidEntryPoint(BaseFragment::class)
class AddressFragment : Hilt_AddressFragment<AddressViewModel.AddressState,
        AddressViewModel.AddressVmEvent, AddressViewModel.AddressUIEvent>(),
    ProcessingHandler, CommunicationFragment<PickAddressCommunicateViewModel.PickAddressFragmentAction>,
    RearrangeHelperCallback {

    // Scoped to this fragment and typed as the base view model, so the base class can route state
    // and events through onVMStateChange and onVMEvent.
    override val vm: BaseViewModel<AddressViewModel.AddressState,
            AddressViewModel.AddressVmEvent, AddressViewModel.AddressUIEvent>
            by viewModels<AddressViewModel>()

    // Activity-scoped, so this fragment and its hosting activity share one instance and can pass
    // actions both ways.
    private val communicateViewModel: PickAddressCommunicateViewModel by activityViewModels()

    private val addressEditClick: (Int) -> Unit = {
        nextUIEvent(AddressViewModel.AddressUIEvent.EditAddressClick(it))
    }

    private val addressDeleteClick: (Int) -> Unit = {
        nextUIEvent(AddressViewModel.AddressUIEvent.DeleteAddressClick(it))
    }

    // Only a finished edit is handled here; it becomes a PlaceEdited event carrying the edited
    // address.
    override fun onFragmentAction(action: PickAddressCommunicateViewModel.PickAddressFragmentAction) {
        when (action) {
            is PickAddressCommunicateViewModel.PickAddressFragmentAction.EditAddressComplete -> {
                nextUIEvent(AddressViewModel.AddressUIEvent.PlaceEdited(action.address))
            }
            // The opening-hours results are for the address editor.
            else -> {}
        }
    }

    // Built on first use, with this fragment as the callback, so drag moves arrive in onItemMoved.
    private val rearrangeHelper by lazy { RecyclerRearrangeHelper(this) }

    // The adapter calls this to start dragging the given row through the helper.
    private val dragStartCallback: (RecyclerView.ViewHolder) -> Unit =
        { rearrangeHelper.startDragging(it) }

    // Held by the fragment rather than the view, so onViewCreated reuses the same adapter and its
    // current list.
    private val addressAdapter = AddressRecyclerAdapter(
        addressDeleteClick,
        addressEditClick,
        dragStartCallback
    )

    override fun onVMEvent(event: AddressViewModel.AddressVmEvent) {
        // Deletion needs confirmation: only the dialog's yes action sends ConfirmDeletion with the
        // event's index, and cancelling sends nothing.
        when (event) {
            is AddressViewModel.AddressVmEvent.ScrollToBottom ->
                view!!.address_recycler.post {
                    // Posting delays the scroll until the recycler's queued work has run; the
                    // target is the last index, e.g. 4 for five addresses.
                    view!!.address_recycler.smoothScrollToPosition(
                        addressAdapter.itemCount.minus(1)
                    )
                }
            is AddressViewModel.AddressVmEvent.AskDeleteDialog ->
                showOkCancelAlertDialog(
                    ErrorDialogType.GENERIC_DIALOG,
                    view!!.address_recycler.context.resources.getString(R.string.delete_confirmation),
                    view!!.address_recycler.context.getString(R.string.yes)
                ) { nextUIEvent(AddressViewModel.AddressUIEvent.ConfirmDeletion(event.index)) }

            is AddressViewModel.AddressVmEvent.OpenAddAddress ->
                communicateViewModel.nextActivityAction(
                    PickAddressCommunicateViewModel.
                    PickAddressActivityAction.OpenAddAddress
                )

            is AddressViewModel.AddressVmEvent.OpenEditAddress ->
                communicateViewModel.nextActivityAction(
                    PickAddressCommunicateViewModel.
                    PickAddressActivityAction.OpenEditAddress(event.address)
                )
        }
    }

    override fun onVMStateChange(state: AddressViewModel.AddressState) {
        addressAdapter.submitList(state.addresses)
        // The no-result view is visible only while the address list is empty.
        view!!.no_result_view.conditionalVisible(state.addresses.isEmpty())
    }

    // A drag reorders only the adapter's list; the view model hears nothing until ordering ends.
    override fun onItemMoved(fromIndex: Int, toIndex: Int) =
        addressAdapter.moveItem(fromIndex, toIndex)

    override fun disposable() = compositeDisposable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_addresses, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here lets activity actions such as EditAddressComplete reach
        // onFragmentAction.
        subscribeFragmentAction(communicateViewModel)
        this.view!!.my_toolbar.enableBack()
        this.view!!.my_toolbar.inflateMenu(R.menu.address_list_menu)
        this.view!!.my_toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.rearrange_address) {
                // isOrdering still holds the old mode here, so an ordering list detaches the
                // helper and a normal one attaches it.
                if (addressAdapter.isOrdering) {
                    rearrangeHelper.detach()
                } else {
                    rearrangeHelper.attach(this.view!!.address_recycler)
                }
            }
            // Passing the negation flips the mode after the helper has been switched.
            handleRearrangeMenuItemClick(it, !addressAdapter.isOrdering)
            return@setOnMenuItemClickListener true
        }
        this.view!!.address_recycler.run {
            adapter = addressAdapter
            linearLayoutManager()
        }
        this.view!!.fab.setOnClickListener {
            nextUIEvent(AddressViewModel.AddressUIEvent.AddAddressRowClick)
        }
    }

    // Shows the saving overlay with the given message until hideProcessing hides it.
    override fun onProcessingEvent(messageResource: Int) {
        view!!.saving_layout.show()
        view!!.saving_layout.setText(messageResource)
    }

    override fun hideProcessing() = view!!.saving_layout.hide()

    private fun handleRearrangeMenuItemClick(menuItem: MenuItem, isOrdering: Boolean) {
        addressAdapter.isOrdering = isOrdering
        // The title offers the next action: done while ordering, rearrange otherwise.
        menuItem.title = if (isOrdering) {
            view!!.my_toolbar.context.resources.getString(R.string.done)
        } else {
            view!!.my_toolbar.context.resources.getString(R.string.rearrange)
        }

        // Leaving ordering mode saves the new order of the address ids.
        if (!isOrdering) {
            // Ids follow the on-screen order; dragging id 7 to the top of [3, 7, 9] sends [7, 3,
            // 9].
            val listSequence = addressAdapter.currentList.map { it.id }
            nextUIEvent(AddressViewModel.AddressUIEvent.SaveSequenceTapped(listSequence))
        }
    }
}
