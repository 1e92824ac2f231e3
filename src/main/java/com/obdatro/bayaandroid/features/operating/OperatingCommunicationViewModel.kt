/*
 * Declares the two sets of actions that this BaseCommunicationViewModel subclass carries, given as
 * its two type arguments. Activity actions ask for an operating-hours entry to be edited or added.
 * Fragment actions return the values that were entered. The edit path keeps an id so the result
 * can be matched to its entry, and the add path has none.
 */
package com.obdatro.bayaandroid.features.operating

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.OperatingModel

class OperatingCommunicationViewModel : BaseCommunicationViewModel<
        OperatingCommunicationViewModel.OperatingCommunicationActivityAction,
        OperatingCommunicationViewModel.OperatingCommunicationFragmentAction>() {

    sealed class OperatingCommunicationActivityAction {
        /**
         * Carries the whole existing model so the receiver can prefill its fields.
         */
        data class EditOperating(val existingModel: OperatingModel) : OperatingCommunicationActivityAction()

        object AddOperating : OperatingCommunicationActivityAction()
    }

    sealed class OperatingCommunicationFragmentAction {
        /**
         * All four time parts are nullable and default to null, so a closed day can be sent with
         * no times. Only dayText, isClosed and id must be given.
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
        ) : OperatingCommunicationFragmentAction()

        /**
         * Has the same fields as EditOperatingDone except id, because a new entry has none yet.
         */
        data class AddOperatingDone(
                val startTimeHour: Int? = null,
                val startTimeMinute: Int? = null,
                val endTimeHour: Int? = null,
                val endTimeMinute: Int? = null,
                val dayText: String,
                val dayIndex: Int? = null,
                val isClosed: Boolean
        ) : OperatingCommunicationFragmentAction()

    }
}
