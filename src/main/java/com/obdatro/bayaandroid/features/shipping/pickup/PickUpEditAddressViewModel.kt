/*
 * Drives a screen that creates or edits one pickup location in a shipping zone. handleBundleMap
 * seeds State from the navigation bundle and records it as lastSavedState. onUIEvent then replaces
 * State when a place is picked and routes save and back requests. saveEntry inserts when editId is
 * null and updates otherwise, then rebuilds State from the repository's reply and stores it as the
 * new lastSavedState, so later back presses compare against what was stored. Results leave the
 * screen as VmEvents: BackPressWithData carries a stored entry, while JustClose carries nothing.
 */
package com.obdatro.bayaandroid.features.shipping.pickup

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.BasicAddressModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.PickUpLocationModel
import com.obdatro.bayaandroid.repositories.PickUpLocationRepository
import com.obdatro.bayaandroid.utils.getMapUrl
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.google.android.libraries.places.api.model.Place
import timber.log.Timber

class PickUpEditAddressViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val pickUpLocationRepository: PickUpLocationRepository,
) : BaseViewModel<PickUpEditAddressViewModel.State, PickUpEditAddressViewModel.VmEvent, PickUpEditAddressViewModel.UIEvent>() {

    /**
     * Null until handleBundleMap runs. OnBackPress compares against it to detect unsaved changes,
     * and DontSavePress closes with it.
     */
    private var lastSavedState: State? = null

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)

        // A missing or non-Long zone-id makes this unchecked cast throw.
        val zoneId = bundleMap["zone-id"] as Long
        val state: State
        // If both keys are present, existing-pickup-address wins. With neither key, the screen
        // starts as an empty new entry.
        when {
            bundleMap.containsKey("existing-pickup-address") -> {
                val model = bundleMap["existing-pickup-address"] as PickUpLocationModel
                Timber.d("editing address $model")
                // Stored pickup locations hold lat and lng as Float, so they are widened here;
                // closeWith narrows them back. Setting editId makes the first save an update.
                val address = BasicAddressModel(
                    address = model.address,
                    lat = model.lat?.toDouble(),
                    lng = model.lng?.toDouble(),
                    description = model.description,
                    googlePlaceId = model.googlePlaceId,
                    cityName = model.cityName
                )
                // Null notes become an empty string, so an untouched screen whose notes field
                // reports "" still equals lastSavedState.
                val notes = model.notes ?: ""
                state = State(
                    zoneId = zoneId,
                    editId = model.id,
                    address = address,
                    notes = notes,
                    mapUrl = address.getMapUrl()
                )
            }

            // A plain AddressModel only prefills the place. editId stays null, so the first save
            // inserts a new pickup location.
            bundleMap.containsKey("existing-address") -> {
                val address = bundleMap["existing-address"] as AddressModel
                val basicAddressModel = BasicAddressModel(
                    address = address.address,
                    lat = address.lat,
                    lng = address.lng,
                    description = address.description,
                    googlePlaceId = address.googlePlaceId,
                    cityName = address.cityName
                )
                state = State(
                    zoneId = zoneId,
                    editId = null,
                    address = basicAddressModel,
                    notes = "",
                    mapUrl = basicAddressModel.getMapUrl()
                )
            }

            else -> {
                // With no address, SaveClicked and ConfirmSavePress show the pick-address dialog
                // instead of saving.
                state = State(
                    zoneId = zoneId,
                    editId = null,
                    address = null,
                    notes = "",
                    mapUrl = ""
                )

            }
        }
        // Recording the seeded state as saved lets a back press before any edit close without the
        // save prompt.
        nextState(state)
        lastSavedState = state
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.OnPlaceSelected -> nonNullLatestData {
                // Takes the first component of each type. For example, components with
                // administrative_area_level_2 "A" and neighborhood "N" give cityName "N"; without
                // the neighborhood it is "A"; with neither it is null.
                val area1 =
                    event.place.addressComponents?.asList().orEmpty()
                        .filter {
                            it.types.contains("administrative_area_level_2")
                        }.map { it.name }
                        .firstOrNull()
                val area2 =
                    event.place.addressComponents?.asList().orEmpty()
                        .filter {
                            it.types.contains("neighborhood")
                        }.map { it.name }
                        .firstOrNull()
                val basicAddressModel = BasicAddressModel(
                    address = event.place.address,
                    lat = event.place.latLng?.latitude,
                    lng = event.place.latLng?.longitude,
                    description = event.description,
                    googlePlaceId = event.place.id,
                    // prefer the neighborhood, fall back to the level 2 administrative area
                    cityName = (area2) ?: (area1)
                )
                // zoneId and editId carry over, so picking a new place for a stored entry still
                // updates that entry. The new address makes State differ from lastSavedState, so a
                // later back press prompts.
                nextState(
                    State(
                        zoneId = it.zoneId,
                        editId = it.editId,
                        address = basicAddressModel,
                        notes = event.notes,
                        mapUrl = basicAddressModel.getMapUrl()
                    )
                )
            }

            is UIEvent.SaveClicked -> nonNullLatestData {
                // Saves but stays on the screen. Only State and lastSavedState change on success.
                if (it.address != null)
                    saveEntry(
                        zoneId = it.zoneId,
                        existingId = it.editId,
                        model = it.address,
                        notes = event.notes,
                        branchName = event.description,
                        closeAfterSave = false,
                    )
                else
                    nextVmEvent(VmEvent.ShowPickAddressDialog)
            }

            is UIEvent.OnBackPress -> nonNullLatestData {
                // Unsaved changes lead to the save prompt. Otherwise an existing entry with an
                // address is handed straight back to the caller, and anything else just closes.
                if (lastSavedState != it.copy(notes = event.notes))
                    // Only notes from the event are folded into the comparison. The event's
                    // description is not, so changing just the branch name does not trigger the
                    // prompt.
                    nextVmEvent(VmEvent.ShowAskSaveDialog)
                else
                    closeWith(it)
            }

            is UIEvent.ConfirmSavePress -> nonNullLatestData {
                // Same as SaveClicked, but on success the screen closes with the entry the
                // repository returned.
                if (it.address != null)
                    saveEntry(
                        zoneId = it.zoneId,
                        existingId = it.editId,
                        model = it.address,
                        notes = event.notes,
                        branchName = event.description,
                        closeAfterSave = true,
                    )
                else
                    nextVmEvent(VmEvent.ShowPickAddressDialog)
            }

            // This closes without checking for unsaved changes. It is the answer to the save
            // prompt; an entry already saved goes back to the caller as it was saved.
            UIEvent.DontSavePress -> closeWith(lastSavedState)
        }
    }

    /**
     * Hands [state] back to the caller when it is a stored entry with an address, else just closes.
     */
    private fun closeWith(state: State?) {
        // An entry never stored has no editId, so the caller gets nothing back for it. A null
        // address text becomes an empty string, and coordinates are narrowed to Float to match the
        // stored model.
        if (state != null && state.editId != null && state.address != null) {
            val pickUpLocationModel = PickUpLocationModel(
                id = state.editId,
                address = state.address.address ?: "",
                cityName = state.address.cityName,
                description = state.address.description,
                googlePlaceId = state.address.googlePlaceId,
                lat = state.address.lat?.toFloat(),
                lng = state.address.lng?.toFloat(),
                notes = state.notes
            )
            nextVmEvent(VmEvent.BackPressWithData(pickUpLocationModel))
        } else
            nextVmEvent(VmEvent.JustClose)
    }

    /**
     * The repository call runs in viewModelCatchingScope. On success, State is rebuilt from the
     * returned entry rather than from the inputs, so lastSavedState matches what was stored. On
     * failure, the error is logged and the progress indicator is hidden. State and lastSavedState
     * stay unchanged and no close event is sent. branchName is sent as the description, and webId
     * is sent as shortname.
     */
    private fun saveEntry(
        zoneId: Long,
        existingId: Long?,
        model: BasicAddressModel,
        notes: String,
        branchName: String,
        closeAfterSave: Boolean,
    ) {
        // Both the success and error paths hide this indicator again.
        showProcessing(R.string.saving)
        viewModelCatchingScope(
            func = {
                val address = model.address ?: ""
                val businessUniqueId = businessAndWebId.webId
                val savedEntry =
                    if (existingId == null)
                        pickUpLocationRepository.insertPickUpLocation(
                            shippingZoneId = zoneId,
                            shortname = businessUniqueId,
                            address = address,
                            cityName = model.cityName,
                            description = branchName,
                            googlePlaceId = model.googlePlaceId,
                            lat = model.lat,
                            lng = model.lng,
                            notes = notes,
                        )
                    else
                        pickUpLocationRepository.updatePickUpLocation(
                            pickUpLocationId = existingId,
                            shippingZoneId = zoneId,
                            shortname = businessUniqueId,
                            address = address,
                            cityName = model.cityName,
                            description = branchName,
                            googlePlaceId = model.googlePlaceId,
                            lat = model.lat,
                            lng = model.lng,
                            notes = notes,
                        )

                val basicAddressModel = BasicAddressModel(
                    address = savedEntry.address,
                    //we convert them back to double because the returned ones are floats
                    lat = savedEntry.lat?.toDouble(),
                    lng = savedEntry.lng?.toDouble(),
                    description = savedEntry.description,
                    googlePlaceId = savedEntry.googlePlaceId,
                    cityName = savedEntry.cityName
                )
                val state = State(
                    zoneId = zoneId,
                    editId = savedEntry.id,
                    address = basicAddressModel,
                    notes = notes,
                    mapUrl = basicAddressModel.getMapUrl()
                )
                nextState(state)
                lastSavedState = state
                hideProcessing()
                if (closeAfterSave)
                    nextVmEvent(VmEvent.BackPressWithData(savedEntry))
            },
            error = {
                Timber.e(it)
                hideProcessing()
            })
    }

    /**
     * editId null means the entry has not been stored yet. address null means no place has been
     * picked, and then mapUrl is empty. Being a data class, its equality is structural, which the
     * unsaved-changes check in OnBackPress depends on.
     */
    data class State(
        val zoneId: Long,
        val editId: Long?,
        val address: BasicAddressModel?,
        val notes: String,
        val mapUrl: String
    )

    /**
     * One-shot outcomes for the screen: prompts to show, or a close with or without a stored
     * entry.
     */
    sealed class VmEvent {
        object ShowPickAddressDialog : VmEvent()

        data class BackPressWithData(val pickUpLocationModel: PickUpLocationModel) : VmEvent()

        object ShowAskSaveDialog : VmEvent()

        object JustClose : VmEvent()
    }

    /**
     * Save and back events carry the current description and notes text, because these are read
     * from the event when saving or comparing rather than from State.
     */
    sealed class UIEvent {
        data class OnPlaceSelected(
            val place: Place,
            val description: String,
            val notes: String
        ) : UIEvent()

        data class SaveClicked(
            val description: String,
            val notes: String
        ) : UIEvent()

        data class OnBackPress(
            val description: String,
            val notes: String
        ) : UIEvent()

        data class ConfirmSavePress(
            val description: String,
            val notes: String
        ) : UIEvent()

        /**
         * Sent as the negative answer to the ShowAskSaveDialog prompt.
         */
        object DontSavePress : UIEvent()
    }
}
