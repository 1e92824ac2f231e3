/*
 * Keeps the shipping zones and their per-zone pricing for one web id, loading them from the
 * repository when it is created and turning UI taps into navigation events or state changes. State
 * pairs the zone list with a map from zone id to pricing list. Loads and deletes run inside
 * viewModelCatchingScope between showProcessing and hideProcessing, so the indicator is cleared on
 * success and on failure. Taps carry list indices, which are resolved against the zone order in
 * the latest state.
 */
package com.obdatro.bayaandroid.features.shipping

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.ShippingZoneModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class ShippingZoneViewModel(
    val businessAndWebId: BusinessAndWebId,
    val shippingZoneRepository: ShippingZoneRepository
) : BaseViewModel<ShippingZoneViewModel.State, ShippingZoneViewModel.VmEvent, ShippingZoneViewModel.UIEvent>() {
    init {
        // The first State is published only after this repository call returns.
        getShippingZones()
    }

    private fun getShippingZones() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val model = shippingZoneRepository.getShippingZones(businessAndWebId.webId)
            nextState(
                State(model.pricing, model.zones)
            )
            hideProcessing()
        }, {
            // Failures are only logged; no state is published here.
            Timber.e(it)
            hideProcessing()
        })
    }

    private fun deleteShippingZone(
        zoneId: Long
    ) {
        showProcessing(R.string.deleting)

        viewModelCatchingScope({
            shippingZoneRepository.deleteShippingZone(businessAndWebId.webId, zoneId)
            // After the server delete succeeds, the zone and its pricing entry are removed locally
            // instead of reloading; with zone ids [3, 7] and pricing keys {3, 7}, deleting 7
            // leaves [3] and {3}.
            nonNullLatestData { state ->
                val zones = state.zones.filter {
                    it.id != zoneId
                }

                val pricing =
                    state.allPricing.filter { it.key != zoneId }

                nextState(State(pricing, zones))
            }
            hideProcessing()
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

    /**
     * allPricing is keyed by zone id, and a zone may have no entry there.
     */
    data class State(
        val allPricing: Map<Long, List<ShippingPricingModel>>,
        val zones: List<ShippingZoneModel>
    )

    sealed class VmEvent {
        data class OpenEditShippingZone(
            val zone: ShippingZoneModel,
            val pricing: List<ShippingPricingModel>?
        ) :
            VmEvent()

        object OpenAddShippingZone : VmEvent()
    }

    sealed class UIEvent {
        data class ShippingZoneTapped(
            val index: Int
        ) : UIEvent()

        data class DeleteShippingZoneTapped(val index: Int) : UIEvent()

        object AddShippingZoneTapped : UIEvent()

        data class ShippingZoneUpdated(
            val zone: ShippingZoneModel
        ) : UIEvent()
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.ShippingZoneTapped -> {
                nonNullLatestData { state ->
                    Timber.d("pricing ${state.allPricing}")
                    // Yields null when no pricing is stored for the tapped zone's id, which is why
                    // OpenEditShippingZone takes a nullable list; an index outside zones throws.
                    val pricing = state.allPricing[state.zones[event.index].id]
                    nextVmEvent(VmEvent.OpenEditShippingZone(state.zones[event.index], pricing))
                }
            }
            is UIEvent.AddShippingZoneTapped -> nextVmEvent(VmEvent.OpenAddShippingZone)
            is UIEvent.ShippingZoneUpdated -> {
                nonNullLatestData { state ->
                    val zones = state.zones

                    val exists = zones.any { it.id == event.zone.id }

                    // Replace the matching zone; a zone not yet listed is put first
                    val newList: MutableList<ShippingZoneModel> = zones.map {
                        if (it.id == event.zone.id) {
                            event.zone
                        } else {
                            it
                        }
                    }.toMutableList()

                    // With zone ids [1, 2], an update for id 2 replaces it in place, while an
                    // update for id 5 gives [5, 1, 2]; allPricing is left untouched either way.
                    if (!exists) {
                        newList.add(0, event.zone)
                    }

                    nextState(state.copy(zones = newList))
                }
            }

            is UIEvent.DeleteShippingZoneTapped -> {
                nonNullLatestData { state ->

                    val zoneId = state.zones[event.index].id

                    // The index is turned into an id before the asynchronous delete, so the
                    // removal targets that zone even if the list changes meanwhile.
                    deleteShippingZone(zoneId)
                }

            }
        }
    }
}
