/*
 * Shows the list of shipping zones and connects it to two view models. The screen's own view model
 * supplies state and events, and an activity-scoped view model is shared with the add and edit
 * screens. Row taps and the create button become UI events. Each new state rebuilds the row models
 * and submits them to the adapter. View-model events are forwarded to the activity as actions that
 * open the add or edit screen. Zones added or edited there come back as fragment actions and are
 * fed in as ShippingZoneUpdated. Processing messages show or hide a saving overlay.
 */
package com.obdatro.bayaandroid.features.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel.FragmentAction.ItemEdited
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel.FragmentAction.ShippingZoneAdded
import com.obdatro.bayaandroid.features.shipping.ShippingZoneAdapter.ShippingZoneDisplayModel
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel.UIEvent
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel.UIEvent.DeleteShippingZoneTapped
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel.UIEvent.ShippingZoneTapped
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel.UIEvent.ShippingZoneUpdated
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel.VmEvent.OpenAddShippingZone
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel.VmEvent.OpenEditShippingZone
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint(BaseFragment::class)
class ShippingZoneFragment : Hilt_ShippingZoneFragment<ShippingZoneViewModel.State, ShippingZoneViewModel.VmEvent, UIEvent>(), ProcessingHandler, CommunicationFragment<ShippingCommunicateViewModel.FragmentAction> {
    /**
     * viewModels() scopes this view model to the fragment, so it is separate for each instance of
     * this screen.
     */
    override val vm: BaseViewModel<ShippingZoneViewModel.State, ShippingZoneViewModel.VmEvent, UIEvent> by viewModels<ShippingZoneViewModel>()
    /**
     * activityViewModels() returns the same instance to every fragment in the host activity. That
     * lets the add and edit screens send their results back here.
     */
    private val communicateViewModel: ShippingCommunicateViewModel by activityViewModels()
    override fun disposable(): CompositeDisposable = compositeDisposable
    /**
     * These lambdas turn a tapped row position into a UI event. The view model then resolves the
     * position against its own zone list.
     */
    private val deleteClick: (position: Int) -> Unit = { nextUIEvent(DeleteShippingZoneTapped(it)) }
    private val editClick: (position: Int) -> Unit = { nextUIEvent(ShippingZoneTapped(it)) }
    /**
     * The adapter is a fragment field, so it outlives any single view and is reattached in
     * onViewCreated.
     */
    private val listAdapter = ShippingZoneAdapter(deleteClick, editClick)


    /**
     * An edited zone and a new zone produce the same ShippingZoneUpdated event. Any other action
     * is ignored.
     */
    override fun onFragmentAction(action: ShippingCommunicateViewModel.FragmentAction) {
        when (action) {
            is ItemEdited -> nextUIEvent(ShippingZoneUpdated(action.model))
            is ShippingZoneAdded -> nextUIEvent(ShippingZoneUpdated(action.model))
            else -> {
            }
        }
    }

    /**
     * requireView() throws if this runs while the fragment has no view.
     */
    override fun onVMStateChange(state: ShippingZoneViewModel.State) {
        requireView().apply {
            findViewById<NoResultView>(R.id.no_result_view).conditionalVisible(state.zones.isEmpty())
            // A zone counts as priced when its id has an entry in the pricing map.
            val list =  state.zones.map {
                ShippingZoneDisplayModel(it, state.allPricing.containsKey(it.id))
            }
            // ListAdapter diffs the new list against the current one and updates only the rows
            // that changed.
            listAdapter.submitList(list)
        }
    }

    /**
     * The fragment does not navigate itself. It hands navigation to the activity through the
     * shared view model.
     */
    override fun onVMEvent(event: ShippingZoneViewModel.VmEvent) {
        when (event) {
            is OpenAddShippingZone -> communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.OpenAddShippingZone
            )
            is OpenEditShippingZone -> communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.OpenEditShippingZone(event.zone, event.pricing)
            )
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        // messageResource is a string resource id for the overlay's text.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_shipping_zone, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on, actions from the shared view model reach onFragmentAction.
        subscribeFragmentAction(communicateViewModel)
        view?.also {
            val toolbar = it.findViewById<Toolbar>(R.id.my_toolbar)
            // The toolbar's context is used only to look up the title string.
            val activity = toolbar.context
            toolbar.title = activity.resources.getString(R.string.shipping_zones_title)
            toolbar.enableBack()
            it.findViewById<GeneralActionButton>(R.id.create_fab).setOnClickListener {
                nextUIEvent(UIEvent.AddShippingZoneTapped)
            }
            it.findViewById<RecyclerView>(R.id.shipping_zone_recycler).apply {
                linearLayoutManager()
                adapter = listAdapter
            }
        }
    }


}
