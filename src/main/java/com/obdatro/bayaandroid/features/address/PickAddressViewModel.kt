/*
 * Backs a screen where the user picks a map location for a business address, edits its description
 * and keeps a list of operating hours, then saves it through the repository. handleBundleMap seeds
 * the first state, either from an existing AddressModel or as an empty new address. onUIEvent then
 * turns each UI event into a new state or a one-shot VmEvent for navigation and dialogs. Saving
 * goes through handleSave to updateAddress or insertAddress, depending on whether the state
 * already has an editId. previouslySavedState holds the last loaded or saved state, and BackPress
 * compares against it to decide whether to close, ask to save, or hand back the saved model.
 */
package com.obdatro.bayaandroid.features.address

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.BasicAddressModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.BusinessHourModel
import com.obdatro.bayaandroid.data.models.OperatingModel
import com.obdatro.bayaandroid.repositories.AddressRepository
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.getMapUrl
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.google.android.libraries.places.api.model.Place

/**
 * businessId is used only as an analytics parameter, while webId goes with every repository call.
 */
class PickAddressViewModel (
    businessAndWebId: BusinessAndWebId,
    private val addressRepository: AddressRepository,
    val analyticsUtils: AnalyticsUtils,
    private val userUtil: UserUtil
) : BaseViewModel<PickAddressViewModel.PickAddressState, PickAddressViewModel.PickAddressVmEvent, PickAddressViewModel.PickAddressUIEvent>() {

    private val businessId: Long = businessAndWebId.businessId
    private val webId: String = businessAndWebId.webId

    /**
     * One-shot signals emitted via nextVmEvent: close the screen, show the save prompt, return the
     * saved address, or open the add/edit hours dialog.
     */
    sealed class PickAddressVmEvent {
        object Close: PickAddressVmEvent()
        object AskSave: PickAddressVmEvent()
        data class EditSuccess(val model: AddressModel): PickAddressVmEvent()
        object AddOperating: PickAddressVmEvent()
        data class EditOperating(val operating: OperatingModel): PickAddressVmEvent()
    }

    /**
     * editId is null until the address exists on the server; handleSave inserts when it is null
     * and updates otherwise. mapUrl is derived from address, or is a fixed default before any
     * place is picked.
     */
    data class PickAddressState(
        val editId: Long?,
        val operatingTime: List<BusinessHourModel>,
        val address: BasicAddressModel?,
        val mapUrl: String
    )

    /**
     * Most events carry the description text, because the text field is only copied into state
     * when one of these events arrives.
     */
    sealed class PickAddressUIEvent {
        data class OnPlaceSelected(val place: Place, val description: String): PickAddressUIEvent()
        data class SaveClick(val description: String): PickAddressUIEvent()
        data class SaveDialogOkClick(val description: String): PickAddressUIEvent()
        object SaveDialogCancelClick: PickAddressUIEvent()
        data class BackPress(val description: String): PickAddressUIEvent()
        object AddOperatingClick: PickAddressUIEvent()
        data class EditOperatingClick(val index: Int): PickAddressUIEvent()
        data class DeleteOperatingClick(val index: Int): PickAddressUIEvent()
        data class SaveEditOperating(val startTimeHour: Int?, val startTimeMinute: Int?, val endTimeHour: Int?, val endTimeMinute: Int?, val dayText: String, val isClosed: Boolean, val id: Int, val description: String): PickAddressUIEvent()
        data class SaveAddOperating(val startTimeHour: Int?, val startTimeMinute: Int?, val endTimeHour: Int?, val endTimeMinute: Int?, val dayText: String, val isClosed: Boolean, val description: String): PickAddressUIEvent()
    }

    /**
     * Compared by data-class equality on BackPress to detect unsaved changes. It is set only when
     * the screen is seeded and after a successful save, so picks and hour edits in between make
     * the two differ.
     */
    private var previouslySavedState: PickAddressState? = null

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        // The key's presence selects edit mode. If the value is not an AddressModel, the safe cast
        // gives null and no state is emitted here.
        if (bundleMap.containsKey("pick-loc-existing-place")) {
            val existingPlace = bundleMap["pick-loc-existing-place"] as? AddressModel
            existingPlace?.let { place ->
                val address = BasicAddressModel(
                    address = place.address,
                    lat = place.lat,
                    lng = place.lng,
                    description = place.description,
                    googlePlaceId = place.googlePlaceId,
                    cityName = place.cityName
                )
                bothNotNull(userUtil.getUserEmail(), businessId) { email, buId ->
                    analyticsUtils.logEvent(
                        AnalyticsEvents.EditAddressEvent(email, buId, place.id)
                    )
                }
                // Hours are sorted on load, so the indices the UI sends back refer to the same
                // order that later edits use.
                val state = PickAddressState(
                    editId = place.id,
                    operatingTime = place.operatingTime.sortOperating(),
                    address = address,
                    mapUrl = address.getMapUrl()
                )
                nextState(state)
                // The snapshot starts equal to the first state, so backing out without changes
                // does not trigger the save prompt.
                previouslySavedState = state
            }
        } else {
            // A fixed static map URL is shown until a place is picked. There is no editId, so a
            // later save inserts.
            val defaultUrl = "https://maps.googleapis.com/maps/api/staticmap?center=8.480964,%20109.816307&zoom=3&size=1500x1500&key=YOUR_MAPS_API_KEY"
            val state = PickAddressState(null, listOf(), null, defaultUrl)
            nextState(state)
            previouslySavedState = state
        }
    }

    override fun onUIEvent(event: PickAddressUIEvent) {
        when (event) {
            is PickAddressUIEvent.OnPlaceSelected -> {
                // Prefer the neighborhood, fall back to the second-level administrative area
                val cityName = event.place.addressComponents?.asList()
                    ?.filter {
                        it.types.contains(
                            "neighborhood"
                        )
                    }
                    ?.map {
                        it.name
                    }?.firstOrNull() ?: event.place.addressComponents?.asList()
                    ?.filter {
                        it.types.contains(
                            "administrative_area_level_2"
                        )
                    }
                    ?.map {
                        it.name
                    }?.firstOrNull()
                // lat and lng are null when the place has no latLng.
                val address = BasicAddressModel(
                    address = event.place.address,
                    lat = event.place.latLng?.latitude,
                    lng = event.place.latLng?.longitude,
                    description = event.description,
                    googlePlaceId = event.place.id,
                    cityName = cityName
                )
                // editId and hours are carried over, so picking a different location for an
                // existing address still updates that same record.
                val state = PickAddressState(
                    editId = latestData()?.editId,
                    operatingTime = (latestData()?.operatingTime ?: listOf()).sortOperating(),
                    address = address,
                    mapUrl = address.getMapUrl()
                )
                nextState(state)
            }
            is PickAddressUIEvent.SaveDialogCancelClick -> {
                // Cancelling the save prompt closes without saving, leaving the pending changes
                // unsaved.
                nextVmEvent(
                    PickAddressVmEvent.Close
                )
            }
            is PickAddressUIEvent.SaveDialogOkClick -> {
                // The prompt's OK saves and then emits EditSuccess once the request succeeds.
                handleSave(event.description, closeAfterSave = true)
            }
            is PickAddressUIEvent.SaveClick -> {
                // A plain save keeps the screen open; the state and the snapshot are refreshed on
                // success.
                handleSave(event.description, closeAfterSave = false)
            }
            is PickAddressUIEvent.BackPress -> {
                // The text field's description is injected first, so editing only the description
                // counts as a change. This is null if no state exists yet.
                val currentState = latestData()?.copy(
                    address = latestData()?.address?.copy(
                        description = event.description
                    )
                )
                when {
                     // The state is unchanged, has an address and already exists on the server, so
                     // the stored model is returned to the caller instead of just closing.
                     previouslySavedState == currentState && latestData()?.address != null && latestData()?.editId != null -> {
                        val address: AddressModel = requireNotNull(latestData()).let { state ->
                            AddressModel(
                                id = requireNotNull(latestData()?.editId),
                                address = requireNotNull(state.address).address,
                                description = state.address.description,
                                lat = state.address.lat,
                                lng = state.address.lng,
                                googlePlaceId = state.address.googlePlaceId,
                                cityName = state.address.cityName,
                                operatingTime = state.operatingTime
                            )
                        }
                        nextVmEvent(PickAddressVmEvent.EditSuccess(address))
                    }
                    // Reached when there are unsaved changes and an address is picked, whether the
                    // address is new or existing.
                    previouslySavedState != currentState && latestData()?.address != null -> {
                        nextVmEvent(PickAddressVmEvent.AskSave)
                    }
                    else -> {
                        // Covers having no address picked, and a new address whose state still
                        // equals the snapshot.
                        nextVmEvent(
                            PickAddressVmEvent.Close
                        )
                    }
                }
            }
            is PickAddressUIEvent.AddOperatingClick -> {
                nextVmEvent(
                    PickAddressVmEvent.AddOperating
                )
            }
            is PickAddressUIEvent.SaveAddOperating -> {
                // Does nothing if no state has been set yet.
                latestData()?.let { current ->
                    val newList: MutableList<BusinessHourModel> = current
                        .operatingTime
                        .toMutableList()
                    // Both parts must be present. For example, hour 9 and minute 5 give "09:05";
                    // if either is null the time is null, as for a closed day.
                    val startTime = if (bothNotNull(event.startTimeHour, event.startTimeMinute)) {
                        String.format("%02d:%02d", event.startTimeHour, event.startTimeMinute)
                    } else {
                        null
                    }
                    val endTime = if (bothNotNull(event.endTimeHour, event.endTimeMinute)) {
                        String.format("%02d:%02d", event.endTimeHour, event.endTimeMinute)
                    } else {
                        null
                    }
                    val newObj = BusinessHourModel(
                        day = event.dayText,
                        startTime = startTime,
                        endTime = endTime,
                        isClosed = event.isClosed
                    )
                    // The entry is appended and the list is then re-sorted, so it lands at its
                    // sorted position. Duplicate days are not checked.
                    newList.add(newObj)
                    // The typed description is copied in as well, so it survives the dialog round
                    // trip. If no address is picked, address stays null.
                    latestData()?.also { state ->
                        nextState(
                            state.copy(
                                operatingTime = newList.sortOperating(),
                                address = state.address?.copy(
                                    description = event.description
                                )
                            )
                        )
                    }
                }
            }
            is PickAddressUIEvent.SaveEditOperating -> {
                // Same formatting as in SaveAddOperating: zero-padded "HH:mm", or null when either
                // part is missing.
                val startTime = if (bothNotNull(event.startTimeHour, event.startTimeMinute)) {
                    String.format("%02d:%02d", event.startTimeHour, event.startTimeMinute)
                } else {
                    null
                }
                val endTime = if (bothNotNull(event.endTimeHour, event.endTimeMinute)) {
                    String.format("%02d:%02d", event.endTimeHour, event.endTimeMinute)
                } else {
                    null
                }
                val list = latestData()?.operatingTime ?: listOf()
                // Replaces the entry at the sorted position sent as the id by EditOperatingClick.
                // This only lines up if the list has not changed since the dialog opened; an id
                // outside the list replaces nothing.
                val newList = list.mapIndexed { index, item ->
                    if (event.id == index) {
                        BusinessHourModel(
                            day = event.dayText,
                            startTime = startTime,
                            endTime = endTime,
                            isClosed = event.isClosed
                        )
                    } else {
                        item
                    }
                }
                latestData()?.also { state ->
                    nextState(
                        state.copy(
                            operatingTime = newList.sortOperating(),
                            address = state.address?.copy(
                                description = event.description
                            )
                        )
                    )
                }
            }
            is PickAddressUIEvent.EditOperatingClick -> {
                // The index refers to the sorted operatingTime in state; it is the id here too.
                val operating = latestData()?.operatingTime?.let { list ->
                    OperatingModel(
                        id = event.index,
                        dayIndex = event.index,
                        day = list[event.index].day,
                        startTime = list[event.index].startTime,
                        endTime = list[event.index].endTime,
                        isClosed = list[event.index].isClosed
                    )
                }
                // If there is no state, the early return skips emitting any event.
                nextVmEvent(
                    PickAddressVmEvent.EditOperating(operating ?: return)
                )
            }
            is PickAddressUIEvent.DeleteOperatingClick -> {
                // Filtering keeps the relative order, so the remaining list stays sorted and later
                // indices shift down by one.
                nonNullLatestData { state ->
                    val operating = state.operatingTime.filterIndexed { index, _ ->
                        index != event.index
                    }
                    nextState(state.copy(operatingTime = operating))
                }
            }
        }
    }

    /**
     * Entries are compared by day text, then startTime, then endTime, and null times sort first.
     * Zero-padded times make text order match clock order, for example "09:05" before "10:00".
     */
    private fun List<BusinessHourModel>.sortOperating(): List<BusinessHourModel> = this.sortedWith(
        compareBy({ it.day }, { it.startTime }, { it.endTime })
    )

    /**
     * Does nothing if there is no state or no picked address. The description is taken from the
     * event, because the state may still hold an older one.
     */
    private fun handleSave(description: String, closeAfterSave: Boolean) {
        bothNotNull(latestData(), latestData()?.address) { state, address ->
            if (state.editId != null) {
                updateAddress(
                    operatingTime = state.operatingTime,
                    model = address.copy(description = description),
                    addressId = state.editId,
                    closeAfterSave = closeAfterSave
                )
            } else {
                insertAddress(
                    operatingTime = state.operatingTime,
                    model = address.copy(description = description),
                    closeAfterSave = closeAfterSave
                )
            }
        }
    }

    /**
     * Sends the edited address and hours for an existing id. On success it resets both the state
     * and the snapshot.
     */
    private fun updateAddress(
        operatingTime: List<BusinessHourModel>,
        model: BasicAddressModel,
        addressId: Long,
        closeAfterSave: Boolean
    ) {
        // Shown before the request; both the success and failure blocks hide it again.
        showProcessing(R.string.saving)
        bothNotNull(userUtil.getUserEmail(), businessId) { email, buId ->
            analyticsUtils.logEvent(
                AnalyticsEvents.SaveEditAddressEvent(email, buId, addressId)
            )
        }
        // The first block runs the request and handles its result, and the second receives any
        // thrown failure.
        viewModelCatchingScope(
            {
                // A null address is sent as an empty string; the other fields are passed through
                // as they are.
                val response = addressRepository.updateAddressById(
                    webId = webId,
                    addressId = addressId,
                    address = model.address ?: "",
                    lat = model.lat,
                    lng = model.lng,
                    description = model.description,
                    googlePlaceId = model.googlePlaceId,
                    cityName = model.cityName,
                    operatingTime = operatingTime
                )
                // Builds the state from the response id and the sorted hours, and makes it the new
                // snapshot, so an immediate BackPress finds no changes.
                val state = PickAddressState(
                    editId = response.id,
                    operatingTime = operatingTime.sortOperating(),
                    address = model,
                    mapUrl = model.getMapUrl()
                )
                nextState(state)
                previouslySavedState = state
                hideProcessing()
                if (closeAfterSave) {
                    // The id is read back from the state just emitted, which holds the server's
                    // response id.
                    val address = AddressModel(
                        id = requireNotNull(latestData()?.editId),
                        address = model.address,
                        lat = model.lat,
                        lng = model.lng,
                        description = model.description,
                        googlePlaceId = model.googlePlaceId,
                        cityName = model.cityName,
                        operatingTime = operatingTime
                    )
                    nextVmEvent(PickAddressVmEvent.EditSuccess(address))
                }
            },
            {
                // On failure the state and snapshot stay as they were, so unsaved changes remain
                // and BackPress still prompts to save. No VmEvent is sent.
                it.printStackTrace()
                hideProcessing()
            }
        )
    }

    /**
     * Same flow as updateAddress but without an id. The returned id becomes editId, so any later
     * save on this screen updates the record instead of inserting again.
     */
    private fun insertAddress(
        operatingTime: List<BusinessHourModel>,
        model: BasicAddressModel,
        closeAfterSave: Boolean
    ) {
        showProcessing(R.string.saving)
        bothNotNull(userUtil.getUserEmail(), businessId) { email, buId ->
            analyticsUtils.logEvent(
                AnalyticsEvents.SaveAddAddressEvent(email, buId)
            )
        }
        viewModelCatchingScope(
            {
                val response = addressRepository.insertAddress(
                    webId = webId,
                    address = model.address ?: "",
                    lat = model.lat,
                    lng = model.lng,
                    description = model.description,
                    googlePlaceId = model.googlePlaceId,
                    cityName = model.cityName,
                    operatingTime = operatingTime
                )
                // The new snapshot equals the emitted state, so the address now counts as saved
                // and existing for BackPress.
                val state = PickAddressState(
                    editId = response.id,
                    operatingTime = operatingTime.sortOperating(),
                    address = model,
                    mapUrl = model.getMapUrl()
                )
                nextState(state)
                previouslySavedState = state
                hideProcessing()
                // When saving from the back prompt, the newly created address is handed back the
                // same way an edited one is.
                if (closeAfterSave) {
                    val address = AddressModel(
                        id = requireNotNull(latestData()?.editId),
                        address = model.address,
                        lat = model.lat,
                        lng = model.lng,
                        description = model.description,
                        googlePlaceId = model.googlePlaceId,
                        cityName = model.cityName,
                        operatingTime = operatingTime
                    )
                    nextVmEvent(PickAddressVmEvent.EditSuccess(address))
                }
            },
            {
                // The failure is only printed and the processing indicator is hidden; the editId
                // stays null, so a retry inserts again.
                it.printStackTrace()
                hideProcessing()
            }
        )
    }
}
