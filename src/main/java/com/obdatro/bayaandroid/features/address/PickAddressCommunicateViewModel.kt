/*
 * Defines the two message families passed through the shared communication view model: actions the
 * activity handles itself and actions it forwards to its fragments. The opening-hours results
 * exist in both families with identical fields, so forwarding one means copying each field across,
 * and a field added to one must also be added to its twin.
 */
package com.obdatro.bayaandroid.features.address

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.OperatingModel

/**
 * Links AddressActivity with its address list, the address editor and the opening-hours dialog.
 */
class PickAddressCommunicateViewModel : BaseCommunicationViewModel<PickAddressCommunicateViewModel.PickAddressActivityAction, PickAddressCommunicateViewModel.PickAddressFragmentAction>() {

    /**
     * AddressActivity.onActivityAction handles these.
     */
    sealed class PickAddressActivityAction {
        /**
         * Carries the address to edit; OpenAddAddress below carries nothing.
         */
        data class OpenEditAddress(val address: AddressModel) : PickAddressActivityAction()
        object OpenAddAddress : PickAddressActivityAction()
        object CloseEditAddress : PickAddressActivityAction()
        /**
         * Carries the existing entry; AddOperating carries no model.
         */
        data class EditOperating(val existingModel: OperatingModel) : PickAddressActivityAction()
        object AddOperating : PickAddressActivityAction()

        /**
         * The opening-hours dialog's result for an existing entry; only it carries an id.
         */
        data class EditOperatingDone(
            val startTimeHour: Int? = null,
            val startTimeMinute: Int? = null,
            val endTimeHour: Int? = null,
            val endTimeMinute: Int? = null,
            val dayText: String,
            val dayIndex: Int? = null,
            val isClosed: Boolean,
            val id: Int
        ) : PickAddressActivityAction()

        /**
         * Hours and minutes are nullable and default to null, so a result may omit them, while
         * dayText and isClosed must always be given.
         */
        data class AddOperatingDone(
            val startTimeHour: Int? = null,
            val startTimeMinute: Int? = null,
            val endTimeHour: Int? = null,
            val endTimeMinute: Int? = null,
            val dayText: String,
            val dayIndex: Int? = null,
            val isClosed: Boolean
        ) : PickAddressActivityAction()
    }

    /**
     * Relayed by AddressActivity to the address list and the address editor.
     */
    sealed class PickAddressFragmentAction {
        /**
         * Carries the saved address to the fragments.
         */
        data class EditAddressComplete(val address: AddressModel) : PickAddressFragmentAction()

        /**
         * Field for field the same as the activity-side EditOperatingDone, including the id of the
         * edited entry.
         */
        data class EditOperatingDone(
            val startTimeHour: Int? = null,
            val startTimeMinute: Int? = null,
            val endTimeHour: Int? = null,
            val endTimeMinute: Int? = null,
            val dayText: String,
            val dayIndex: Int? = null,
            val isClosed: Boolean,
            val id: Int
        ) : PickAddressFragmentAction()

        data class AddOperatingDone(
            val startTimeHour: Int? = null,
            val startTimeMinute: Int? = null,
            val endTimeHour: Int? = null,
            val endTimeMinute: Int? = null,
            val dayText: String,
            val dayIndex: Int? = null,
            val isClosed: Boolean
        ) : PickAddressFragmentAction()
    }
}
