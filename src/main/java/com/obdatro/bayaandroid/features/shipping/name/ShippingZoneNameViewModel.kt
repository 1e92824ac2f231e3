/*
 * Holds the country codes chosen for a new shipping zone and saves the zone once a non-blank name
 * is submitted. The codes come in through handleBundleMap and are kept in State. A SaveClick
 * either emits ShowNameEmptyMessage or calls the repository with the business's webId, the name
 * and those codes, then emits ShippingZoneListUpdated with the result.
 */
package com.obdatro.bayaandroid.features.shipping.name

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.ShippingZoneModel
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class ShippingZoneNameViewModel(
   private val businessAndWebId: BusinessAndWebId,
   private val repository: ShippingZoneRepository
): BaseViewModel<ShippingZoneNameViewModel.State, ShippingZoneNameViewModel.VmEvent, ShippingZoneNameViewModel.UIEvent>() {

    sealed class VmEvent {
        data class ShowNameEmptyMessage(val nameString: Int): VmEvent()
        data class ShippingZoneListUpdated(val model: ShippingZoneModel): VmEvent()
    }

    sealed class UIEvent {
        data class SaveClick(val name: String): UIEvent()
    }

    data class State(val selectedCountries: List<String>)

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        /**
         * The map must hold a list under SELECTED_COUNTRY_CODES; a missing key makes this cast to
         * a non-null type throw.
         */
        val countryCodesList = bundleMap[SELECTED_COUNTRY_CODES] as List<String>
        nextState(State(countryCodesList))
    }

    override fun onUIEvent(event: UIEvent) {
        when(event) {
            is UIEvent.SaveClick -> {
                // The block receives the latest State as it, which supplies the codes loaded in
                // handleBundleMap.
                nonNullLatestData {
                    // isBlank rejects both empty and whitespace-only names, such as "  ", so these
                    // never reach the repository.
                    if(event.name.isBlank()) {
                        nextVmEvent(VmEvent.ShowNameEmptyMessage(R.string.shipping_zone_name_cannot_be_empty))
                    } else {
                        saveShippingZone(event.name, it.selectedCountries)
                    }
                }
            }
        }
    }

    private fun saveShippingZone(name: String, countryCodes: List<String>) {
        // The first block shows the saving overlay, inserts the zone and emits the event; the
        // second block hides the overlay.
        viewModelCatchingScope({
            showProcessing(R.string.saving)
            val webId = businessAndWebId.webId
            val savedModel = repository.insertShippingZone(webId, name, countryCodes)
            // Emits updatedModel taken from the repository's result rather than the values passed
            // in.
            nextVmEvent(VmEvent.ShippingZoneListUpdated(savedModel.updatedModel))
        }, { hideProcessing() })
    }

}
