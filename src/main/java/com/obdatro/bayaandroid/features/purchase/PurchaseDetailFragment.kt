/*
 * Shows one purchase as a single scrolling list, with a header row above the purchase's items,
 * both filled from the view model's state. Each state change retitles the toolbar with the order
 * id and resubmits both lists. View-model events open a fulfillment picker, open a warning dialog,
 * or pass the updated purchase to an activity-scoped view model. User actions go back through
 * nextUIEvent: the header's edit click, the picked option, the confirmed index and back presses.
 * Processing callbacks show or hide a saving overlay.
 */
package com.obdatro.bayaandroid.features.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.components.listbottomsheet.ListBottomSheetDialog
import com.obdatro.bayaandroid.data.models.PurchaseDataModel
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_PurchaseDetailFragment, which extends BaseFragment; its three type arguments
 * bind this fragment to the view model's state, event and UI-event types.
 */
@AndroidEntryPoint(BaseFragment::class)
class PurchaseDetailFragment :
    Hilt_PurchaseDetailFragment<PurchaseDetailViewModel.PurchaseDetailState,
            PurchaseDetailViewModel.PurchaseDetailVMEvent,
            PurchaseDetailViewModel.PurchaseDetailUIEvent>(), ProcessingHandler {

    /**
     * Scoped to this fragment, while the communication view model below is scoped to the host
     * activity and outlives this fragment.
     */
    private val viewModel: PurchaseDetailViewModel by viewModels()
    private val communicationViewModel: PurchaseCommunicateViewModel by activityViewModels()

    override val vm: BaseViewModel<PurchaseDetailViewModel.PurchaseDetailState,
            PurchaseDetailViewModel.PurchaseDetailVMEvent,
            PurchaseDetailViewModel.PurchaseDetailUIEvent>
        get() = viewModel

    private val clickListener: (PurchaseDataModel) -> Unit = {

    }
    private val purchaseItemListAdapter = PurchaseItemListAdapter(clickListener)

    private val purchaseDetailHeaderRecyclerAdapter = PurchaseDetailHeaderRecyclerAdapter {
        nextUIEvent(PurchaseDetailViewModel.PurchaseDetailUIEvent.EditFulfillmentClick)
    }
    /**
     * Header adapter first, items second, so the one header row sits above the items in the same
     * RecyclerView; the casts only widen both adapters to the type ConcatAdapter accepts.
     */
    private val concatAdapter = ConcatAdapter(purchaseDetailHeaderRecyclerAdapter as RecyclerView.Adapter<out RecyclerView.ViewHolder>, purchaseItemListAdapter as RecyclerView.Adapter<out RecyclerView.ViewHolder>)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_purchase_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.setAsActionbarWithHome(activity)
        // Left blank until onVMStateChange sets the order title from the first state.
        toolbar.title = ""
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.purchase_list)
        recyclerView.linearLayoutManager()
        recyclerView.adapter = concatAdapter
        // With animations off, the header row is swapped on every state change without a change
        // animation.
        recyclerView.itemAnimator = null
    }

    override fun onVMStateChange(state: PurchaseDetailViewModel.PurchaseDetailState) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.title = requireView().findViewById<View>(R.id.my_toolbar).context.resources.getString(R.string.purchase_detail_title, state.purchaseModel.orderId)
        // The header list always holds exactly one entry; since the diff callback matches no two
        // headers, each state change replaces that row.
        purchaseDetailHeaderRecyclerAdapter.submitList(listOf(PurchaseDetailHeaderRecyclerAdapter.DataViewModel(state.purchaseModel, state.shippingDetails)))
        purchaseItemListAdapter.submitList(state.purchaseModel.purchaseItems)
    }

    override fun onVMEvent(event: PurchaseDetailViewModel.PurchaseDetailVMEvent) {
        when(event) {
            is PurchaseDetailViewModel.PurchaseDetailVMEvent.ShowFulfillmentOptions -> {
                // The context comes from the toolbar, so this needs the view to exist; requireView
                // throws when it does not.
                val context = requireView().findViewById<View>(R.id.my_toolbar).context
                val stringList = event.fulfillmentOptions.map { it.displayString }
                val title = context.resources.getString(R.string.update_fulfillment_title)
                // Labels are built in the same order as fulfillmentOptions, so a position in the
                // dialog matches the option at that position.
                ListBottomSheetDialog(context, stringList, title){ it ->
                    nextUIEvent(PurchaseDetailViewModel.PurchaseDetailUIEvent.FulfillmentOptionSelected(it))
                }.show()
            }
            is PurchaseDetailViewModel.PurchaseDetailVMEvent.ShowSetFulfillmentWarningMessage -> {
                // Only the positive button, labelled with the yes string, sends the confirmation,
                // carrying the index that the warning was raised for.
                showOkCancelAlertDialog(ErrorDialogType.GENERIC_DIALOG,
                    event.warningMessage,
                    requireView().findViewById<View>(R.id.my_toolbar).context.resources.getString(R.string.yes)
                ) {
                    nextUIEvent(PurchaseDetailViewModel.PurchaseDetailUIEvent.FulfillmentOptionConfirmed(event.fulfillmentIndex))
                }
            }
            is PurchaseDetailViewModel.PurchaseDetailVMEvent.LeaveDetails -> {
                communicationViewModel.nextActivityAction(PurchaseCommunicateViewModel.PurchaseActivityAction.PurchaseDetailsUpdated(event.updatedItem))
            }
        }
    }

    /**
     * messageResource is a string resource id that is shown as the saving overlay's text.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    /**
     * Returning true marks every back press as handled, so what back does is left to the view
     * model.
     */
    override fun onBackPress(): Boolean {
        nextUIEvent(PurchaseDetailViewModel.PurchaseDetailUIEvent.BackPress)
        return true
    }


}
