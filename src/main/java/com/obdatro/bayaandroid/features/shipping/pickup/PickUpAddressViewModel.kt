/*
 * Manages one business's pickup addresses. handleBundleMap reads a zone id and loads the addresses
 * into an AddressState. UI events then edit, reorder or delete entries, or ask the screen to open
 * another view; each reads the current state through nonNullLatestData and publishes a new state
 * or a one-off AddressVmEvent. Repository calls run in viewModelCatchingScope, which shows a
 * progress message first and hides it on both success and failure. The zone id is kept in the
 * state so navigation events can pass it on.
 */
package com.obdatro.bayaandroid.features.shipping.pickup

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.BusinessHourModel
import com.obdatro.bayaandroid.repositories.AddressRepository
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.sortAccordingTo
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class PickUpAddressViewModel(
    businessAndWebId: BusinessAndWebId,
    private val addressRepository: AddressRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val userUtil: UserUtil
) : BaseViewModel<PickUpAddressViewModel.AddressState, PickUpAddressViewModel.AddressVmEvent, PickUpAddressViewModel.AddressUIEvent>() {

    /**
     * businessId is used for saving the order and for analytics, while webId is used for fetching
     * and removing addresses.
     */
    private val businessId: Long = businessAndWebId.businessId
    private val webId: String = businessAndWebId.webId

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // The cast throws if "zone-id" is missing or is not a Long. No state exists until this
        // load succeeds, so until then every handler that goes through nonNullLatestData does
        // nothing.
        val zoneId = bundleMap["zone-id"] as Long
        getAddresses(zoneId)
    }

    override fun onUIEvent(event: AddressUIEvent) {
        when (event) {
            is AddressUIEvent.AddAddressRowClick -> {
                nonNullLatestData { (_, zoneId) ->
                    nextVmEvent(AddressVmEvent.OpenAddAddress(zoneId))
                }
            }
            is AddressUIEvent.DeleteAddressClick -> {
                nextVmEvent(AddressVmEvent.AskDeleteDialog(event.index))
            }
            is AddressUIEvent.EditAddressClick -> {
                // The index is one-based here: index 1 opens addresses[0]. Index 0 or any index
                // past the end yields null, and no event is sent.
                nonNullLatestData { (addresses, zoneId) ->
                    addresses.getOrNull(event.index - 1)?.let { address ->
                        nextVmEvent(AddressVmEvent.OpenEditAddress(address, address.operatingTime, zoneId))
                    }
                }
            }
            is AddressUIEvent.PlaceEdited -> {
                // Replace the edited address in place, or insert it at the top if it is new
                nonNullLatestData { (addresses, zoneId) ->
                    val ids = addresses.map { it.id }.toMutableList()
                    // With ids [5, 7], an edited address with id 7 replaces the second entry. One
                    // with id 9 becomes a new entry, giving [9, 5, 7].
                    val newEntry = ids.contains(event.address.id).not()
                    val updatedAddresses: List<AddressModel> = addresses.map {
                        if (it.id == event.address.id) { event.address } else { it }
                    }.toMutableList().apply {
                        if (newEntry){ add(0, event.address) }
                    }
                    nextState(AddressState(updatedAddresses, zoneId))
                }
            }
            is AddressUIEvent.ConfirmDeletion -> deleteAddress(event.index)
            is AddressUIEvent.SaveSequenceTapped -> { saveAddressSequence(event.sequence) }
        }
    }

    /**
     * The local list is re-sorted only after the repository call returns. If that call throws, the
     * state keeps its old order.
     */
    private fun saveAddressSequence(sequence: List<Long>) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            addressRepository.updateAddressSequence(businessId, sequence)
            nonNullLatestData { state ->
                nextState(state.copy(addresses = state.addresses.sortAccordingTo(sequence)))
            }
            hideProcessing()
        }){
            hideProcessing()
            it.printStackTrace()
        }
    }

    /**
     * The address is taken from the state as it is when this method is called. The analytics event
     * is logged before the removal call, and only when an email is present, so it is logged even
     * if the removal later fails.
     */
    private fun deleteAddress(addressIndex: Int){
        nonNullLatestData { addressState ->
            val address = addressState.addresses[addressIndex]
            showProcessing(R.string.deleting)
            bothNotNull(userUtil.getUserEmail(), businessId){ email, id ->
                analyticsUtils.logEvent(AnalyticsEvents.DeleteAddressEvent(email, id, address.id))
            }
            viewModelCatchingScope({
                addressRepository.removeAddress(webId, address.id)
                // Filtering by id drops every entry that shares the deleted id, not only the one
                // at addressIndex.
                val updatedAddresses = addressState.addresses.filter { it.id != address.id }
                nextState(AddressState(updatedAddresses, addressState.zoneId))
                hideProcessing()
            }){
                hideProcessing()
                it.printStackTrace()
            }
        }
    }

    private fun getAddresses(zoneId: Long){
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            // Addresses are fetched by webId. The zoneId is not sent to the repository; it is only
            // carried into the state.
            val addresses: List<AddressModel> = addressRepository.getAddresses(webId)
            nextState(AddressState(addresses, zoneId))
            hideProcessing()
        }){
            hideProcessing()
            it.printStackTrace()
        }
    }

    /**
     * addresses is the ordered list the handlers index into; zoneId is passed on to the add and
     * edit screens.
     */
    data class AddressState(val addresses: List<AddressModel>, val zoneId: Long)

    sealed class AddressVmEvent{
        data class OpenEditAddress(
            val address: AddressModel, val operating: List<BusinessHourModel>, val zoneId: Long
        ): AddressVmEvent()
        data class OpenAddAddress(val zoneId: Long): AddressVmEvent()
        data class AskDeleteDialog(val index: Int): AddressVmEvent()
        object ScrollToBottom: AddressVmEvent()
    }

    sealed class AddressUIEvent{
        object AddAddressRowClick: AddressUIEvent()
        data class EditAddressClick(val index: Int): AddressUIEvent()
        data class PlaceEdited(val address: AddressModel): AddressUIEvent()
        data class ConfirmDeletion(val index: Int): AddressUIEvent()
        data class DeleteAddressClick(val index: Int): AddressUIEvent()
        data class SaveSequenceTapped(val sequence: List<Long>): AddressUIEvent()
    }
}
