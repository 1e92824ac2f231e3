/*
 * Holds the customer being edited and saves a new name through ChatMessageRepository.
 * handleBundleMap must run first because it fills customerId and publishes the initial state. A
 * SaveClick shows processing and saves the name under the business id and customer id. Processing
 * is hidden on success and on failure, and CustomerProfileUpdated is emitted only after a
 * successful save.
 */
package com.obdatro.bayaandroid.features.chat

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.repositories.ChatMessageRepository
import com.obdatro.bayaandroid.utils.getStringOrNull
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class EditCustomerProfileViewModel(private val businessAndWebId: BusinessAndWebId,private val chatMessageRepository: ChatMessageRepository): BaseViewModel<EditCustomerProfileViewModel.EditCustomerProfileState, EditCustomerProfileViewModel.EditCustomerProfileVmEvent, EditCustomerProfileViewModel.EditCustomerProfileUIEvent>() {

    /**
     * This is set only in handleBundleMap, and reading it before then, as a save would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerId: String
    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        // Absent keys fall back to an empty string, so a bundle with no name gives a state whose
        // customerName is empty and clears the field.
        val customerName = bundleMap.getStringOrNull(EditCustomerProfileFragment.CUSTOMER_NAME) ?: ""
        customerId = bundleMap.getStringOrNull(EditCustomerProfileFragment.CUSTOMER_ID) ?: ""
        nextState(
            EditCustomerProfileState(customerName, customerId)
        )

    }

    private fun saveCustomerProfile(name: String){

        // The second block receives the thrown error. Both blocks call hideProcessing so the
        // overlay closes either way, but the update event is sent only if the repository call
        // returns without throwing.
        viewModelCatchingScope({
            val businessId = businessAndWebId.businessId

            chatMessageRepository.saveCustomerProfile(businessId, customerId, name)
            hideProcessing()
            nextVmEvent(EditCustomerProfileVmEvent.CustomerProfileUpdated(name, customerId))

        }, {
            it.printStackTrace()
            hideProcessing()
        })



    }

    override fun onUIEvent(event: EditCustomerProfileUIEvent) {
        when(event){
            is EditCustomerProfileUIEvent.SaveClick -> {
                // Processing is shown before the save starts, so the overlay stays up while the
                // repository call runs.
                showProcessing(R.string.saving)
                saveCustomerProfile(event.customerName)

            }
        }
    }

    /**
     * The fragment reads only customerName from this state.
     */
    data class EditCustomerProfileState(val customerName: String, val customerId: String)
    sealed class EditCustomerProfileVmEvent {
        data class CustomerProfileUpdated(val name: String, val id: String): EditCustomerProfileVmEvent()
    }
    sealed class EditCustomerProfileUIEvent {
        data class SaveClick(val customerName: String): EditCustomerProfileUIEvent()
    }
}
