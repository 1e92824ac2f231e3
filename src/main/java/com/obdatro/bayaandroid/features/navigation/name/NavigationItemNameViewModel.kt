/*
 * Drives the screen for naming a navigation menu item and choosing its link. handleBundleMap sets
 * the starting state from the arguments; when both a type and a single item id are given, getItem
 * fetches that item's details from NavigationRepository first. The starting state is also stored
 * in lastSavedState, and the starting name in firstName. OnBackPress later compares against these
 * two values to choose between closing directly and asking for confirmation. Save checks that a
 * name and a link are present before emitting NavigationItemCompleted.
 */
package com.obdatro.bayaandroid.features.navigation.name

import androidx.annotation.StringRes
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType
import com.obdatro.bayaandroid.features.navigation.item.SingleItemViewModel
import com.obdatro.bayaandroid.repositories.NavigationRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

/**
 * These keys match the literal strings that handleBundleMap reads.
 */
const val SELECTED_NAVIGATION_ITEM_TYPE = "selected-navigation-item-type"
const val SELECTED_NAVIGATION_ITEM_ID = "selected-navigation-item-id"
const val SELECTED_NAVIGATION_SINGLE_ITEM_ID = "selected-navigation-single-item-id"
const val SELECTED_NAVIGATION_PREFILL_NAME = "selected-navigation-prefill_name"

class NavigationItemNameViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val navigationRepository: NavigationRepository,
) : BaseViewModel<NavigationItemNameViewModel.State, NavigationItemNameViewModel.VmEvent, NavigationItemNameViewModel.UIEvent>() {

    data class State(
        val itemId: Long?,
        val type: SupportedNavigationMenuType?,
        val singleItem: SingleItemViewModel?
    )

    sealed class VmEvent {
        object NameEmptyError : VmEvent()
        object LinkEmptyError : VmEvent()
        data class NavigationItemCompleted(
            val existingId: Long?,
            val type: SupportedNavigationMenuType,
            val singleItem: SingleItemViewModel?,
            val name: String
        ) : VmEvent()
        data class OpenSelectItemType(
            val existingType: SupportedNavigationMenuType?,
            val existingSingleItem: SingleItemViewModel?
        ) : VmEvent()

        data class PrefillName(
            val prefillName: String
        ) : VmEvent()


        data class PrefillNameId(
            @StringRes
            val prefillNameId: Int
        ) : VmEvent()

        object ShowConfirmSaveDialog : VmEvent()
        object JustClose : VmEvent()
    }

    sealed class UIEvent {
        data class SaveClick(val name: String) : UIEvent()
        object CloseWithoutSaving : UIEvent()
        object ChangeLinkClicked : UIEvent()
        data class NavigationItemTypeSelected(
            val type: SupportedNavigationMenuType,
            val itemTypeId: Long?,
            val existingName: String
        ) : UIEvent()

        data class OnBackPress(val name: String) : UIEvent()
    }

    /**
     * The name present when the screen opened. It is either the prefill argument or, on the first
     * load, the fetched item's name.
     */
    private var firstName: String? = null
    /**
     * Picks one of three start paths. With no type, state and baseline are all null. With a type
     * and a single item id, the item is loaded. With a type only, the state holds existingId and
     * the type, with no item.
     */
    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        val type = bundleMap["selected-navigation-item-type"] as? SupportedNavigationMenuType
        val singleItemId = bundleMap["selected-navigation-single-item-id"] as? Long
        val existingId = bundleMap["selected-navigation-item-id"] as? Long
        firstName = bundleMap["selected-navigation-prefill_name"] as? String

        if (type == null) {
            val state = State(null, null, null)
            lastSavedState = state
            nextState(state)
        } else if (singleItemId != null) {
            // Passes firstName as the prefill. When it is non-null, getItem emits no name of its
            // own, because the prefill below already fills the field.
            getItem(firstName, type, existingId, singleItemId, true)
        } else {
            val state = State(existingId, type, null)
            lastSavedState = state
            nextState(state)
        }

        // Runs on every path, even while getItem is still loading.
        firstName?.let {
            nextVmEvent(VmEvent.PrefillName(it))
        }
    }


    /**
     * Returns a default title for list-style types. It returns 0 for every other type, because
     * those take their title from a fetched item instead.
     */
    private fun typeToText(type: SupportedNavigationMenuType): Int {
        return when (type) {
            SupportedNavigationMenuType.GALLERY_LIST -> R.string.gallery_title
            SupportedNavigationMenuType.PRODUCTS_LIST -> R.string.products_title
            SupportedNavigationMenuType.HOME -> R.string.title_home
            else -> 0
        }
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.SaveClick -> nonNullLatestData {
                // The name is checked before the link, so a blank name with no link reports only
                // NameEmptyError.
                if (event.name.isBlank()) {
                    nextVmEvent(VmEvent.NameEmptyError)
                } else if (it.type == null) {
                    nextVmEvent(VmEvent.LinkEmptyError)
                } else {
                    nextVmEvent(
                        VmEvent.NavigationItemCompleted(
                            it.itemId,
                            it.type,
                            it.singleItem,
                            event.name
                        )
                    )
                }
            }
            is UIEvent.ChangeLinkClicked -> {
                nonNullLatestData {
                    nextVmEvent(VmEvent.OpenSelectItemType(it.type, it.singleItem))
                }
            }
            is UIEvent.NavigationItemTypeSelected -> {
                nonNullLatestData {
                    // A null itemTypeId means the chosen type has no specific item. In that case
                    // any previous singleItem is cleared, and a default title is suggested only
                    // when the name field is blank.
                    if (event.itemTypeId == null) {
                        nextState(it.copy(type = event.type, singleItem = null))
                        if (event.existingName.isBlank()) {
                            nextVmEvent(
                                VmEvent.PrefillNameId(typeToText(event.type))
                            )
                        }
                    } else {
                        // A blank name is passed as null so the fetched item's name fills the
                        // field. keepSavedState is false, so the baseline stays as it was when the
                        // screen opened and OnBackPress sees the change.
                        getItem(
                            event.existingName.ifBlank { null },
                            event.type,
                            it.itemId,
                            event.itemTypeId, false
                        )
                    }
                }
            }
            is UIEvent.OnBackPress -> nonNullLatestData {
                // Example: with a baseline singleItem of null and a firstName of null, a name of
                // "" gives JustClose, while "Shop" gives ShowConfirmSaveDialog. A null firstName
                // counts as "".
                if (lastSavedState?.singleItem != it.singleItem || (firstName
                        ?: "") != event.name
                ) {
                    nextVmEvent(VmEvent.ShowConfirmSaveDialog)
                } else {
                    nextVmEvent(VmEvent.JustClose)
                }
            }
            UIEvent.CloseWithoutSaving -> {
                nextVmEvent(VmEvent.JustClose)
            }
        }
    }

    /**
     * Shows a loading indicator, fetches details for singleItemId, builds a SingleItemViewModel
     * from the fetched name, the id and the image, and publishes the new state. keepSavedState is
     * true only for the initial load from the bundle.
     */
    private fun getItem(
        prefillName: String?,
        type: SupportedNavigationMenuType,
        navigationItemId: Long?,
        singleItemId: Long,
        keepSavedState: Boolean
    ) {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val menuDetails =
                navigationRepository.getNavigationItemDetails(
                    businessAndWebId.webId,
                    singleItemId,
                    type
                )
            Timber.d("menu item $menuDetails")
            val selectedItem = SingleItemViewModel(
                menuDetails.details.name,
                singleItemId,
                menuDetails.details.image
            )
            val newState = State(
                navigationItemId,
                type,
                selectedItem
            )
            // Only the initial load becomes the baseline. Later selections must differ from it so
            // that back press can detect them.
            if (keepSavedState) {
                lastSavedState = newState
            }
            nextStateSuspend(newState)

            // A fetched name is applied only when the caller had none. On the initial load it also
            // becomes firstName, so an unchanged name does not trigger the confirm dialog.
            if (prefillName == null) {
                if (keepSavedState) {
                    firstName = menuDetails.details.name
                }
                nextVmEvent(VmEvent.PrefillName(menuDetails.details.name))
            }
            hideProcessing()
        }, {
            // If the initial load fails, the state and baseline are reset to empty. If a later
            // selection fails, the previous state is kept.
            Timber.e(it)
            hideProcessing()
            if (keepSavedState) {
                val newState = State(
                    null,
                    null,
                    null
                )

                lastSavedState = newState
                nextState(newState)
            }
        })
    }

    /**
     * Baseline for OnBackPress, set when the screen first loads, even if that load fails.
     */
    private var lastSavedState: State? = null
}
