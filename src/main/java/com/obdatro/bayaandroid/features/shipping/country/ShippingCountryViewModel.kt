/*
 * Loads the shipping countries available for a web id and an optional zone, then lets the user
 * toggle, filter and save them. State keeps two lists: the full fetched list and the subset the
 * filter shows. Every toggle updates both lists, so a selection survives later filter changes.
 * Saving reads the full list, so countries hidden by the current filter are still sent if they are
 * selected.
 */
package com.obdatro.bayaandroid.features.shipping.country

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.Country
import com.obdatro.bayaandroid.data.models.ShippingCountry
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class ShippingCountryViewModel(
        private val businessAndWebId: BusinessAndWebId,
        private val repository: ShippingZoneRepository
): BaseViewModel<ShippingCountryViewModel.State, ShippingCountryViewModel.VmEvent, ShippingCountryViewModel.UIEvent>() {
    /**
     * The description field holds a string resource id. It is chosen by whether zoneId is null.
     */
    data class State(
            val unfilteredList: List<ShippingCountry>,
            val countries: List<ShippingCountry>,
            val description: Int,
            val zoneId: Long?
    )

    sealed class VmEvent {
        object JustClose: VmEvent()
        data class SaveComplete(val updatedCountry: List<Country>, val zoneId: Long?): VmEvent()
    }

    sealed class UIEvent {
        object OnBackPress : UIEvent()
        object OnSavePress : UIEvent()
        data class CountrySelected(val model: Country): UIEvent()
        data class FilterTyped(val input: String): UIEvent()
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // The as? cast yields null when the key is missing or holds something other than a Long,
        // which leads to the onboarding description.
        fetchCountries(bundleMap["zone-id"] as? Long)
    }

    override fun onUIEvent(event: UIEvent) {
        when(event){
            is UIEvent.CountrySelected -> {
                nonNullLatestData { state ->
                    // Disabled countries can't be toggled
                    if (state.countries.first { event.model.code == it.country.code }.isDisabled) return@nonNullLatestData
                    val countries = state.countries.map {
                        if (event.model.code == it.country.code)
                            it.copy(isSelected = !it.isSelected)
                        else it
                    }
                    // Toggling the full list as well keeps the selection intact when a new filter
                    // rebuilds countries from unfilteredList.
                    val unfilteredList = state.unfilteredList.map {
                        if (event.model.code == it.country.code)
                            it.copy(isSelected = !it.isSelected)
                        else it
                    }
                    nextState(state.copy(unfilteredList = unfilteredList, countries = countries))
                }
            }
            is UIEvent.OnBackPress -> {
                nextVmEvent(VmEvent.JustClose)
            }
            is UIEvent.OnSavePress -> {
                nonNullLatestData { state ->
                    nextVmEvent(VmEvent.SaveComplete(state.unfilteredList.filter { it.isSelected }.map { it.country }, state.zoneId))
                }
            }
            is UIEvent.FilterTyped -> {
                nonNullLatestData { state ->
                    nextState(state.copy( countries = state.unfilteredList.filter {
                        // The match ignores case, so "de" matches the code "DE". Empty input
                        // matches every entry and restores the full list.
                        it.country.name.contains(event.input, true) || it.country.code.contains(event.input, true)
                    }))
                }
            }
        }
    }

    private fun fetchCountries(zoneId: Long?){
        viewModelCatchingScope({
            showProcessing(R.string.loading_dots)
            val result = repository.getAvailableShippingCountries(businessAndWebId.webId, zoneId).list
            // Both lists start as the same fetched result until a filter is typed.
            nextState(
                    State(
                            result, result,
                            if(zoneId == null) R.string.shipping_zone_onboarding_countries_description else R.string.shipping_zone_countries_description,
                            zoneId
                    )
            )
            hideProcessing()
        }, { hideProcessing() })
    }
}
