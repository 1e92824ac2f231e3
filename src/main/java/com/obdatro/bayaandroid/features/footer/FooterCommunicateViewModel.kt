/*
 * Declares the activity-bound and fragment-bound message types that parameterize
 * BaseCommunicationViewModel for the footer feature.
 */
package com.obdatro.bayaandroid.features.footer

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.FooterColumnModel
import com.obdatro.bayaandroid.data.models.NavigationMenuModel

class FooterCommunicateViewModel : BaseCommunicationViewModel<FooterCommunicateViewModel.ActivityAction,
        FooterCommunicateViewModel.FragmentAction>() {

    sealed class ActivityAction {
        object OpenFooterColumnList : ActivityAction()
        object CloseEditColumnWithoutSaving : ActivityAction()
        /**
         * Both values are nullable, so this action can be sent with neither an id nor a column
         * model.
         */
        data class OpenFooterEditColumn(val existingId: Long?, val existingFooterColumnModel: FooterColumnModel?) : ActivityAction()
        data class UpdateFooterEntryDisplay(val footerColumnList: List<FooterColumnModel>) : ActivityAction()
        /**
         * Holds the same three values as FragmentAction.SaveFooterColumnToList, so they can be
         * copied across field by field.
         */
        data class SaveFooterColumn(val existingId: Long?, val title: String, val navigationMenuModel: NavigationMenuModel) : ActivityAction()
    }

    sealed class FragmentAction {
        data class SaveFooterColumnToList(val existingId: Long?, val title: String, val navigationMenuModel: NavigationMenuModel) : FragmentAction()
        /**
         * Carries the same list type as ActivityAction.UpdateFooterEntryDisplay.
         */
        data class UpdateFooterEntryDisplayFragment(val footerColumnList: List<FooterColumnModel>) : FragmentAction()
    }
}
