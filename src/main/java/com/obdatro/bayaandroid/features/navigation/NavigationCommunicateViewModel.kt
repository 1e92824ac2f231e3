/*
 * Declares the two sealed sets of messages that parameterize a shared communication view model.
 * The first covers the navigation item create, name and type-picking steps plus menu selection,
 * and the second covers item updates and results. Because both sets are sealed, a when over either
 * can be exhaustive without an else branch.
 */
package com.obdatro.bayaandroid.features.navigation

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType

class NavigationCommunicateViewModel :
    BaseCommunicationViewModel<NavigationCommunicateViewModel.ActivityAction, NavigationCommunicateViewModel.FragmentAction>() {
    /**
     * Data class members compare by their field values, while the object members are single shared
     * instances, so either kind matches by equality.
     */
    sealed class ActivityAction {
        data class OpenCreateNavigation(val item: NavigationMenuModel?) : ActivityAction()

        data class CloseCreateWithNavigation(val item: NavigationMenuModel) : ActivityAction()
        object CloseCreateWithNothing : ActivityAction()

        /**
         * Omitting the argument yields false.
         */
        data class OpenNavigationItemTypeList(val popExisting: Boolean = false) : ActivityAction()

        data class NavigationItemCompleted(
            val editingId: Long?,
            val name: String,
            val type: SupportedNavigationMenuType,
            val itemTypeId: Long?
        ) :
            ActivityAction()

        data class NavigationItemTypeSelected(val type: SupportedNavigationMenuType, val itemTypeId: Long?) :
            ActivityAction()
        data class GoToNavigationName(
            val id: Long?,
            val itemTypeId: Long?,
            val type: SupportedNavigationMenuType?,
            val prefillName: String?
        ) : ActivityAction()

        data class PickNavigationItemId(val type: SupportedNavigationMenuType) : ActivityAction()

        object JustCloseNavigationItemName : ActivityAction()

        data class MenuSelected(val navigationMenuModel: NavigationMenuModel) : ActivityAction()
    }

    sealed class FragmentAction {
        data class NavigationItemUpdated(val navigationMenuModel: NavigationMenuModel) : FragmentAction()

        /**
         * This and NavigationItemCompleted below mirror the ActivityAction classes of the same
         * names field for field, so one can be built from the other by copying each value.
         */
        data class NavigationItemTypeSelected(val type: SupportedNavigationMenuType, val itemTypeId: Long?) :
            FragmentAction()

        data class NavigationItemCompleted(
            val editingId: Long?,
            val name: String,
            val type: SupportedNavigationMenuType,
            val itemTypeId: Long?
        ) :
            FragmentAction()
    }
}
