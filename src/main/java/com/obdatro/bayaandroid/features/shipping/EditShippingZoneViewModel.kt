/*
 * Backs the screen for editing one shipping zone: its name, its countries and its list of shipping
 * pricings. `handleBundleMap` builds the first `State` from the zone and pricing list passed in,
 * and the UI events read the latest state through `nonNullLatestData`. Navigation-style events are
 * answered with a `VmEvent` built from that state. Name, country and delete changes call
 * `ShippingZoneRepository` first and copy the new value into `State` only after that call returns,
 * with a processing indicator around the call.
 */
package com.obdatro.bayaandroid.features.shipping

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.Country
import com.obdatro.bayaandroid.data.models.ShippingZoneModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

/**
 * `businessAndWebId` supplies the `webId` passed to every repository call; the zone id comes from
 * `State`.
 */
class EditShippingZoneViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val repository: ShippingZoneRepository
) : BaseViewModel<EditShippingZoneViewModel.State, EditShippingZoneViewModel.VmEvent, EditShippingZoneViewModel.UIEvent>() {

    /**
     * Holds the zone being edited plus its pricings, which are replaced as a whole through
     * `nextState` after each change.
     */
    data class State(val shippingZoneId: Long,
                     val shippingZoneName: String,
                     val shippingZoneCountries: List<Country>,
                     val pricing: List<ShippingPricingModel>)

    sealed class VmEvent {
        data class EditCountriesClicked(val zoneId: Long) : VmEvent()
        data class ShowEditNameBottomSheet(val existingName: String) : VmEvent()
        data class CompleteEdit(val shippingZone: ShippingZoneModel) : VmEvent()
        data class OpenShippingPricingList(val shippingZoneId: Long, val shippingPricingId: Long?) : VmEvent()
        data class OpenShippingType(val shippingZoneId: Long) : VmEvent()
    }

    sealed class UIEvent {
        object EditCountriesClicked: UIEvent()
        object EditZoneNameClicked: UIEvent()
        object AddShippingPricingClicked : UIEvent()

        data class ViewShippingPricingListClicked(val pricingId: Long) : UIEvent()
        data class SaveEditNameClicked(val name: String) : UIEvent()
        object OnBackPress : UIEvent()
        data class CountryPicked(val countries: List<Country>): UIEvent()
        data class UpdatedPricing(val pricing: ShippingPricingModel): UIEvent()
        data class DeletePricing(val pricingId: Long): UIEvent()
    }

    override fun onUIEvent(event: UIEvent) {
        when(event){
            is UIEvent.EditCountriesClicked -> nonNullLatestData {
                nextVmEvent(VmEvent.EditCountriesClicked(it.shippingZoneId))
            }
            is UIEvent.EditZoneNameClicked -> nonNullLatestData{
                nextVmEvent(VmEvent.ShowEditNameBottomSheet(it.shippingZoneName))
            }
            is UIEvent.SaveEditNameClicked -> updateZoneName(event.name)
            is UIEvent.OnBackPress -> nonNullLatestData {
                // Hands the edited zone back by rebuilding a `ShippingZoneModel` from the current
                // name, countries and id.
                nextVmEvent(VmEvent.CompleteEdit(ShippingZoneModel(it.shippingZoneName, it.shippingZoneCountries, it.shippingZoneId)))
            }
            is UIEvent.CountryPicked -> updateCountryCodes(event.countries)
            is UIEvent.ViewShippingPricingListClicked -> nonNullLatestData {
                nextVmEvent(VmEvent.OpenShippingPricingList(it.shippingZoneId, event.pricingId))
            }
            is UIEvent.UpdatedPricing -> nonNullLatestData {
                // Replaces the entry with the same `modelId`, then inserts the pricing at index 0
                // if no entry matched. For example, with [A(1), B(2)], an update B'(2) gives [A,
                // B'], while a new C(3) gives [C, A, B].
                val pricingList = it.pricing.map {old ->
                    if(old.modelId == event.pricing.modelId) event.pricing else old
                }.toMutableList()
                // Unknown pricing goes to the top of the list
                if(pricingList.none{ pricing -> pricing.modelId == event.pricing.modelId }){
                    pricingList.add(0, event.pricing)
                }
                nextState(it.copy(pricing = pricingList))
            }
            is UIEvent.AddShippingPricingClicked -> nonNullLatestData {
                nextVmEvent(VmEvent.OpenShippingType(it.shippingZoneId))
            }
            is UIEvent.DeletePricing -> nonNullLatestData {
                // Uses the zone id from the current state, not one carried by the event.
                deleteShippingPricing(it.shippingZoneId, event.pricingId)
            }
        }
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // A plain cast, so a missing "editing-zone" entry or one of another type throws here
        // instead of producing a state.
        val shippingZone = bundleMap["editing-zone"] as ShippingZoneModel
        // A safe cast, so a missing "editing-pricing" entry, or one that is not an `ArrayList`,
        // starts the zone with no pricings.
        val shippingPricing = bundleMap["editing-pricing"] as? ArrayList<ShippingPricingModel> ?: emptyList<ShippingPricingModel>()
        nextState(State(
            shippingZoneId = shippingZone.id,
            shippingZoneName = shippingZone.zoneName,
            shippingZoneCountries = shippingZone.countries,
            pricing = shippingPricing))
    }

    private fun updateZoneName(name: String){
        nonNullLatestData {
            // The state is copied only after `updateShippingZone` returns, so a failed save leaves
            // the old name shown. The error branch logs and hides the processing indicator.
            viewModelCatchingScope({
                showProcessing(R.string.saving)
                repository.updateShippingZone(businessAndWebId.webId, it.shippingZoneId, name)
                nextState(it.copy(shippingZoneName = name))
                hideProcessing()
            }, { error ->
                Timber.e(error)
                hideProcessing()
            })
        }
    }

    private fun updateCountryCodes(countries: List<Country>){
        nonNullLatestData {
            viewModelCatchingScope({
                showProcessing(R.string.saving)
                // Passes null for the name and sends only the country codes, while the state keeps
                // the full `Country` objects for display.
                repository.updateShippingZone(businessAndWebId.webId, it.shippingZoneId, null, countries.map { country -> country.code })
                nextState(it.copy(shippingZoneCountries = countries))
                hideProcessing()
            }, { error ->
                Timber.e(error)
                hideProcessing()
            })
        }
    }

    private fun deleteShippingPricing(zoneId: Long, pricingId: Long){
        nonNullLatestData {
            viewModelCatchingScope({
                showProcessing(R.string.deleting)
                repository.deleteShippingPricing(businessAndWebId.webId, zoneId, pricingId)
                // Removes every pricing whose `modelId` matches, once the repository delete has
                // returned. If the delete throws, the list is left unchanged.
                nextState(it.copy(pricing = it.pricing.filter { pricing -> pricing.modelId != pricingId}))
                hideProcessing()
            }, { error ->
                Timber.e(error)
                hideProcessing()
            })
        }
    }
}
