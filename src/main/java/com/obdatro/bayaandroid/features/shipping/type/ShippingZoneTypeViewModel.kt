/*
 * Drives a screen where the user picks a shipping type for a shipping zone. The opening arguments
 * give the zone, an optional pricing id and an earlier choice, and they start a repository fetch
 * that builds the State. Item clicks replace the selection in that State. A save click turns the
 * selection into one of three VmEvents, chosen by which values are present.
 */
package com.obdatro.bayaandroid.features.shipping.type

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeModel
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class ShippingZoneTypeViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val repository: ShippingZoneRepository
) : BaseViewModel<ShippingZoneTypeViewModel.State, ShippingZoneTypeViewModel.VmEvent, ShippingZoneTypeViewModel.UIEvent>() {

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)

        // The zone-id key is required: if it is missing or is not a Long, this cast throws.
        val zoneId = bundleMap["zone-id"] as Long
        // The pricing-id and selected-shipping-type keys are optional and become null when absent;
        // a null pricing id later picks the save event that carries the zone id.
        val pricingId = if(bundleMap.containsKey("pricing-id")) bundleMap["pricing-id"] as Long else null
        val selectedType = if(bundleMap.containsKey("selected-shipping-type")) bundleMap["selected-shipping-type"] as ShippingTypeModel else null

        fetchAvailableShippingZoneTypes(zoneId, pricingId, selectedType)
    }

    private fun fetchAvailableShippingZoneTypes(zoneId: Long, pricingId: Long?, existingSelectedType: ShippingTypeModel?) {
        viewModelCatchingScope({
            showProcessing(R.string.loading_dots)
            val response = repository.getAvailableShippingTypes(businessAndWebId.webId, zoneId, pricingId)
            // A selection returned by the repository wins over the one passed in, so the passed-in
            // type is used only when the response has none.
            nextState(State(zoneId, pricingId, response.list, response.selectedType ?: existingSelectedType))
            hideProcessing()
            Timber.d("types: $response")
        },{
            Timber.d("types: issue $it")
            hideProcessing()
        }
        )
    }

    override fun onUIEvent(event: UIEvent) {
        if(event is UIEvent.OnItemClick) {
            nonNullLatestData { state ->
                val item = state.types[event.index]
                nextState(state.copy(selectedType = item))
            }
        } else if (event is UIEvent.SaveClick) {
            // Save needs a selection: with a pricing id it finishes with that id, without one it
            // sends the zone id instead, and with no selection it asks the user to pick a type.
            nonNullLatestData { state ->
                if(state.selectedType != null && state.pricingId != null) {
                    nextVmEvent(VmEvent.DoneSelectingShippingZoneType(state.pricingId, state.selectedType))
                } else if(state.selectedType != null) {
                    nextVmEvent(VmEvent.DoneSelectingShippingZoneTypeWithoutPricingId(state.selectedType, state.zoneId))
                } else {
                    nextVmEvent(VmEvent.ShowPleaseSelectOneDialog(R.string.please_select_a_type))
                }
            }
        }
    }

    sealed class UIEvent {
        data class OnItemClick(val index: Int): UIEvent()
        object SaveClick: UIEvent()
    }

    sealed class VmEvent {
        data class DoneSelectingShippingZoneType(val pricingId: Long, val type: ShippingTypeModel): VmEvent()
        data class DoneSelectingShippingZoneTypeWithoutPricingId(val type: ShippingTypeModel, val zoneId: Long): VmEvent()
        data class ShowPleaseSelectOneDialog(val message: Int): VmEvent()
    }

    data class State(
        val zoneId: Long,
        val pricingId: Long?,
        val types: List<ShippingTypeModel>,
        val selectedType: ShippingTypeModel?
    )
}
