/*
 * Shows a list of purchases with monthly sales and revenue figures, turning user clicks into UI
 * events for a fragment-scoped view model and drawing whatever state that view model emits. View
 * model events are handled as side effects: a details request goes to the activity through a
 * shared activity-scoped view model, and the info and all-sales requests open bottom sheets.
 * Actions sent back through that shared view model, such as updated purchase details, re-enter as
 * UI events. The recycler, toolbar and click listeners are wired in onViewCreated, and every
 * handler looks views up with requireView, so they must run only while the view exists.
 */
package com.obdatro.bayaandroid.features.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class PurchaseFragment : Hilt_PurchaseFragment<PurchaseViewModel.PurchaseState, PurchaseViewModel.PurchaseVMEvent, PurchaseViewModel.PurchaseUIEvent>(),
        ProcessingHandler,
        CommunicationFragment<PurchaseCommunicateViewModel.PurchaseFragmentAction> {


    /**
     * Scoped to this fragment, unlike communicationViewModel below, which is scoped to the
     * activity and so outlives this fragment's view.
     */
    override val vm: BaseViewModel<PurchaseViewModel.PurchaseState, PurchaseViewModel.PurchaseVMEvent, PurchaseViewModel.PurchaseUIEvent> by viewModels<PurchaseViewModel>()
    private val communicationViewModel: PurchaseCommunicateViewModel by activityViewModels()

    /**
     * Handed to the base class through disposable() and disposed in onDestroyView; a disposed
     * CompositeDisposable disposes anything added to it afterwards at once.
     */
    private val disposable = CompositeDisposable()

    /**
     * The adapter reports only the clicked row's id, and the fragment forwards it unchanged as
     * ItemClicked so the view model decides what happens.
     */
    private val clickListener = { id: Int ->
        nextUIEvent(PurchaseViewModel.PurchaseUIEvent.ItemClicked(id))
    }

    /**
     * Built once per fragment instance and attached to the recycler in onViewCreated.
     */
    private val purchaseAdapter : PurchaseListAdapter =  PurchaseListAdapter(clickListener)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_purchase, container, false)

    /**
     * Only PurchaseDetailsUpdated is acted on, by feeding the updated purchase back to the view
     * model as DetailUpdated; any other action is ignored here.
     */
    override fun onFragmentAction(action: PurchaseCommunicateViewModel.PurchaseFragmentAction) {
        when(action) {
            is PurchaseCommunicateViewModel.PurchaseFragmentAction.PurchaseDetailsUpdated -> nextUIEvent(PurchaseViewModel.PurchaseUIEvent.DetailUpdated(action.purchase))
            else -> {}
        }
    }

    /**
     * Navigation is not done here: each event becomes either an activity action or a bottom sheet.
     */
    override fun onVMEvent(event: PurchaseViewModel.PurchaseVMEvent) {
        when(event) {
            is PurchaseViewModel.PurchaseVMEvent.GoToDetails -> {
                val purchaseDataModel = event.purchase
                val fulfillmentOptions = event.fulfillmentOptions
                val fulfillmentConfirmMessage = event.fulfillmentConfirmMessage

                // OpenPurchaseDetails takes the confirm message before the options, the reverse of
                // the order the values were read above.
                communicationViewModel.nextActivityAction(
                    PurchaseCommunicateViewModel.PurchaseActivityAction.OpenPurchaseDetails(
                        purchaseDataModel, fulfillmentConfirmMessage, fulfillmentOptions
                    )
                )
            }
            is PurchaseViewModel.PurchaseVMEvent.ShowMonthlyRevenueInfo -> {
                // The context comes from a view in this layout, so this throws if the event
                // arrives while there is no view.
                val context = requireView().findViewById<TextView>(R.id.monthly_revenue_field).context
                val monthlyRevenueTitle = context.resources.getString(R.string.monthly_revenue_explanation_title)

                showMonthlyRevenueInfo(monthlyRevenueTitle, event.message)
            }
            is PurchaseViewModel.PurchaseVMEvent.ShowAllSalesBottomSheet -> {
                showAllSalesBottomSheet(event.monthlySales, event.monthlyRevenue, event.yearlySales)
            }
            else -> {}
        }
    }

    /**
     * Both visibility flags come from the same list, so an empty list asks for the no-result view
     * and a non-empty one asks for the recycler, never both.
     */
    override fun onVMStateChange(state: PurchaseViewModel.PurchaseState) {
        purchaseAdapter.submitList(state.purchases)
        (requireView().findViewById<RecyclerView>(R.id.purchase_recycler)).conditionalVisible(state.purchases.isNotEmpty())
        (requireView().findViewById<NoResultView>(R.id.no_result_view)).conditionalVisible(state.purchases.isEmpty())

        requireView().findViewById<TextView>(R.id.monthly_sales_field).text = state.monthlySales
        requireView().findViewById<TextView>(R.id.monthly_revenue_field).text = state.monthlyRevenue
    }

    override fun disposable() = disposable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts delivering shared actions to onFragmentAction; it runs after super so the base
        // setup comes first.
        subscribeFragmentAction(communicationViewModel)

        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.setAsActionbarWithHome(activity)
        toolbar.title = toolbar.resources.getString(R.string.your_orders)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.purchase_recycler)

        recyclerView.linearLayoutManager()
        recyclerView.adapter = purchaseAdapter

        // The icon is not handled locally; the view model answers with ShowMonthlyRevenueInfo,
        // which carries the message text.
        requireView().findViewById<ImageView>(R.id.revenue_info).setOnClickListener {
            nextUIEvent(PurchaseViewModel.PurchaseUIEvent.MonthlyInfoButtonClicked)
        }

        requireView().findViewById<Button>(R.id.view_all_button).setOnClickListener {
            nextUIEvent(PurchaseViewModel.PurchaseUIEvent.ViewAllReportClicked)
        }
    }

    /**
     * The content is inflated with the parent only for layout parameters (attachToRoot is false),
     * then attached to the sheet through bind.
     */
    private fun showMonthlyRevenueInfo(title: String, content: String) {
        val bottomSheet = EmptyBottomSheet(this.requireView().findViewById<CoordinatorLayout>(R.id.parent).context)
        val view = layoutInflater.inflate(
            R.layout.view_title_content,
            requireView().findViewById<CoordinatorLayout>(R.id.parent),
            false
        )

        val button = view.findViewById<Button>(R.id.ok_button)
        val titleField = view.findViewById<TextView>(R.id.question_title)
        val contentField = view.findViewById<TextView>(R.id.question_content)

        titleField.text = title
        contentField.text = content

        // The OK button only closes the sheet and sends no event.
        button.setOnClickListener {
            bottomSheet.dismiss()
        }

        bottomSheet.bind(view)

        bottomSheet.show()
    }

    /**
     * Built the same way as the revenue info sheet, with three already-formatted strings filled
     * into view_all_sales.
     */
    private fun showAllSalesBottomSheet(monthlySales: String, monthlyRevenue: String, yearlySales: String) {
        val bottomSheet = EmptyBottomSheet(this.requireView().findViewById<CoordinatorLayout>(R.id.parent).context)
        val view = layoutInflater.inflate(
            R.layout.view_all_sales,
            requireView().findViewById<CoordinatorLayout>(R.id.parent),
            false
        )

        val button = view.findViewById<Button>(R.id.ok_button)
        val monthlySalesField = view.findViewById<TextView>(R.id.monthly_sales_field)
        val monthlyRevenueField = view.findViewById<TextView>(R.id.monthly_revenue_field)
        val yearlySalesField = view.findViewById<TextView>(R.id.yearly_sales_field)
        val revenueInfoImageView = view.findViewById<ImageView>(R.id.revenue_info)

        // Sends the same event as the main screen's info icon, so the revenue info sheet opens on
        // top of this one.
        revenueInfoImageView.setOnClickListener {
            nextUIEvent(PurchaseViewModel.PurchaseUIEvent.MonthlyInfoButtonClicked)
        }

        monthlySalesField.text = monthlySales
        monthlyRevenueField.text = monthlyRevenue
        yearlySalesField.text = yearlySales

        button.setOnClickListener {
            bottomSheet.dismiss()
        }

        bottomSheet.bind(view)

        bottomSheet.show()
    }

    //Processing handler

    override fun onProcessingEvent(@StringRes messageResource: Int) {
        // Shows the saving overlay with the given string resource; hideProcessing reverses it.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after super, ending the subscriptions held in the shared container.
        disposable.dispose()
    }
}
