/*
 * Drives a screen that lists a business's addresses. On creation it loads them and logs a view
 * event, then turns each UI event into a state change, a repository call or a one-shot event for
 * the view, such as navigation or a dialog. The state is a single AddressState holding the current
 * list; every change builds a new list and publishes it through nextState. Repository work runs
 * inside viewModelCatchingScope. A processing indicator is shown first and hidden on both the
 * success and failure paths. Indices carried by UI events are positions in the latest published
 * list.
 */
package com.obdatro.bayaandroid.features.address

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

class AddressViewModel(
    businessAndWebId: BusinessAndWebId,
    private val addressRepository: AddressRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val userUtil: UserUtil
) : BaseViewModel<AddressViewModel.AddressState, AddressViewModel.AddressVmEvent, AddressViewModel.AddressUIEvent>() {

    /**
     * businessId is used for saving the order and for analytics; webId is used for loading and
     * removing addresses.
     */
    private val businessId = businessAndWebId.businessId
    private val webId = businessAndWebId.webId

    /**
     * Loading starts at construction, so the screen fills without waiting for any UI event.
     */
    init {
        getAddresses()
        analyticsUtils.logEvent(AnalyticsEvents.AddressesViewEvent)
    }

    override fun onUIEvent(event: AddressUIEvent) {
        when (event) {
            AddressUIEvent.AddAddressRowClick -> {
                analyticsUtils.logEvent(AnalyticsEvents.AddAddressViewEvent)
                nextVmEvent(AddressVmEvent.OpenAddAddress)
            }
            is AddressUIEvent.DeleteAddressClick -> {
                // Deletion takes two steps: this only asks the view to confirm, and the same index
                // comes back in ConfirmDeletion.
                nextVmEvent(AddressVmEvent.AskDeleteDialog(event.index))
            }
            is AddressUIEvent.ConfirmDeletion -> {
                deleteAddress(event.index)
            }
            is AddressUIEvent.EditAddressClick -> {
                // getOrNull turns a missing state or an out-of-range index into a no-op instead of
                // a crash.
                this.latestData()?.addresses?.getOrNull(event.index)?.let {
                    nextVmEvent(AddressVmEvent.OpenEditAddress(it, it.operatingTime))
                }
            }
            is AddressUIEvent.PlaceEdited -> {
                // Replace the edited address in place, or prepend it if it is new
                nonNullLatestData {
                    var currentAddresses = it.addresses.map { address -> address.id }
                    // Example: with ids [5, 7], an edited address with id 9 gives [9, 5, 7], while
                    // one with id 7 gives [5, edited 7] in the same position.
                    var shouldAdd = currentAddresses.contains(event.address.id).not()
                    var updated = it.addresses.map { address ->
                        if (address.id == event.address.id) event.address
                        else address
                    }.toMutableList()

                    if (shouldAdd) {
                        updated.add(0, event.address)
                    }
                    nextState(AddressState(updated))
                }
            }

            is AddressUIEvent.SaveSequenceTapped -> {
                saveAddressSequence(event.sequence)
            }
        }
    }

    private fun saveAddressSequence(sequence: List<Long>) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            // The local order changes only after the repository call returns; if it throws, the
            // saved order is shown again.
            addressRepository.updateAddressSequence(businessId, sequence)
            nonNullLatestData {
                nextState(it.copy(it.addresses.sortAccordingTo(sequence)))
            }
            hideProcessing()
        }, {
            hideProcessing()
            it.printStackTrace()
            nonNullLatestData { nextState(it) }
        })
    }

    private fun deleteAddress(addressIndex: Int) {
        this.nonNullLatestData {
            val address = it.addresses[addressIndex]
            showProcessing(R.string.deleting)
            // The analytics event is sent only when both the email and businessId are non-null. It
            // is sent before the removal runs, so it is logged even if the removal fails.
            bothNotNull(userUtil.getUserEmail(), businessId)
            { userEmail, businessId ->
                analyticsUtils.logEvent(
                    AnalyticsEvents.DeleteAddressEvent(
                        userEmail,
                        businessId,
                        address.id
                    )
                )
            }
            viewModelCatchingScope({
                addressRepository.removeAddress(webId, address.id)
                // Filters by id on the list captured when deletion began, so every entry with the
                // deleted id is dropped.
                val addresses = it.addresses.filter { it.id != address.id }
                nextState(AddressState(addresses))
                hideProcessing()
            }, {
                hideProcessing()
                // On failure no new state is published, so the address stays in the list.
                it.printStackTrace()
            })
        }
    }

    private fun getAddresses() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            // Addresses are fetched by webId, not businessId.
            val addresses = addressRepository.getAddresses(webId)
            val addressState = AddressState(addresses)
            nextState(addressState)
            hideProcessing()
        }, {
            hideProcessing()
            // On failure nothing is published, so the view keeps whatever state it already had.
            it.printStackTrace()
        })
    }

    /**
     * Replaced as a whole on every change, never mutated in place.
     */
    data class AddressState(val addresses: List<AddressModel>)

    sealed class AddressUIEvent {
        object AddAddressRowClick : AddressUIEvent()
        data class DeleteAddressClick(val index: Int) : AddressUIEvent()
        data class EditAddressClick(val index: Int) : AddressUIEvent()
        data class PlaceEdited(val address: AddressModel) : AddressUIEvent()
        data class ConfirmDeletion(val index: Int) : AddressUIEvent()
        /**
         * Holds the new order as ids, which go to both the repository and sortAccordingTo.
         */
        data class SaveSequenceTapped(val sequence: List<Long>) : AddressUIEvent()
    }

    sealed class AddressVmEvent {
        data class AskDeleteDialog(val index: Int) : AddressVmEvent()
        object ScrollToBottom : AddressVmEvent()
        object OpenAddAddress : AddressVmEvent()
        /**
         * Carries the address's operatingTime as a separate field alongside the address itself.
         */
        data class OpenEditAddress(val address: AddressModel, val operating: List<BusinessHourModel>) : AddressVmEvent()
    }
}
