/*
 * Screen where the user picks one shipping zone type. The list shows an instruction row followed
 * by the types, joined with a ConcatAdapter. Each state from the view model is turned into display
 * models that carry a selected flag. Row taps and the done button go back to the view model as UI
 * events. Its completion events are passed on to the activity-scoped communicate view model,
 * either with a pricing id or with a zone id. A validation event opens an OK dialog, and
 * processing callbacks show or hide a saving overlay.
 */
package com.obdatro.bayaandroid.features.shipping.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.components.SingleItemRecyclerAdapter
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ShippingZoneTypeFragment : Hilt_ShippingZoneTypeFragment<ShippingZoneTypeViewModel.State,
        ShippingZoneTypeViewModel.VmEvent, ShippingZoneTypeViewModel.UIEvent>(), ProcessingHandler {

    /**
     * Scoped to the activity, so the selection reaches whatever listens at the activity level.
     */
    private val communicateViewModel: ShippingCommunicateViewModel by activityViewModels()
    override val vm: BaseViewModel<ShippingZoneTypeViewModel.State,
            ShippingZoneTypeViewModel.VmEvent, ShippingZoneTypeViewModel.UIEvent> by viewModels<ShippingZoneTypeViewModel>()

    // The first row of the list is the instruction message, so positions are shifted by one
    private val onTypeClick: (Int) -> Unit = {
        nextUIEvent(ShippingZoneTypeViewModel.UIEvent.OnItemClick(it - 1))
    }

    /**
     * Built once with the fragment, before any view exists. It becomes the second half of
     * concatAdapter when the view is created.
     */
    private val zoneTypeAdapter = ShippingZoneTypeAdapter(onTypeClick)

    /**
     * Set only in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var concatAdapter: ConcatAdapter

    override fun onVMStateChange(state: ShippingZoneTypeViewModel.State) {
        zoneTypeAdapter.submitList(
            state.types.map {
                // Compares with ==, so every type equal to selectedType gets a checkmark. If
                // selectedType matches no type, nothing is checked.
                ShippingZoneTypeAdapter.ShippingZoneTypeDisplayModel(
                    state.selectedType == it, it
                )
            }
        )

    }

    override fun onVMEvent(event: ShippingZoneTypeViewModel.VmEvent) {
        when (event) {
            is ShippingZoneTypeViewModel.VmEvent.DoneSelectingShippingZoneType -> {
                // The type is reported together with its pricing id.
                communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.ShippingTypeSelected(
                        event.pricingId, event.type
                    )
                )
            }
            is ShippingZoneTypeViewModel.VmEvent.DoneSelectingShippingZoneTypeWithoutPricingId -> {
                // The type is reported with the zone id instead of a pricing id.
                communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.ShippingTypeSelectedWithoutPricingId(
                        event.type, event.zoneId
                    )
                )
            }
            is ShippingZoneTypeViewModel.VmEvent.ShowPleaseSelectOneDialog -> {
                // The event carries a string resource id, which is resolved here through the
                // toolbar's context.
                val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
                showOkAlertDialog(
                    toolbar.context.resources.getString(event.message),
                    toolbar.context.resources.getString(R.string.ok)
                )
            }
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        // The overlay is looked up on each call. requireView throws if this runs while the
        // fragment has no view.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.my_toolbar).let {
            it.title = it.context.resources.getString(R.string.select_shipping_type_title)
            it.enableBack()
        }

        // The parent is passed only for layout params and the view is not attached. The
        // RecyclerView attaches it as the single row of its adapter.
        val instructionMessageLayout = layoutInflater.inflate(
            R.layout.row_select_shipping_type_message,
            requireView().findViewById<CoordinatorLayout>(R.id.parent), false
        )

        instructionMessageLayout.findViewById<TextView>(R.id.text).let {
            val message = SingleItemRecyclerAdapter(instructionMessageLayout)
            it.text = instructionMessageLayout.context.resources.getString(R.string.select_shipping_type_instruction)

            // The message comes first, so the type at index i is at list position i + 1. For
            // example, tapping the third row gives layoutPosition 2, which becomes OnItemClick(1).
            concatAdapter = ConcatAdapter(message, zoneTypeAdapter)
        }

        requireView().findViewById<RecyclerView>(R.id.shipping_zone_type_recycler).let {
            it.linearLayoutManager()
            it.adapter = concatAdapter
        }

        // Sends SaveClick without checking the selection here. Any check and the result come back
        // as view model events.
        requireView().findViewById<GeneralActionButton>(R.id.done_button).setOnClickListener {
            nextUIEvent(ShippingZoneTypeViewModel.UIEvent.SaveClick)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This layout must contain my_toolbar, saving_layout, parent, shipping_zone_type_recycler
        // and done_button, which the fragment looks up by id.
        return inflater.inflate(R.layout.fragment_shipping_zone_type, container, false)
    }

}
