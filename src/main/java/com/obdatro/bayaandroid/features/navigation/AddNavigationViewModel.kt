/*
 * Backs a screen that builds or edits a navigation menu. handleBundleMap seeds the state, either
 * from a passed-in existing menu or as an empty one. onUIEvent turns each user action into a new
 * State or a one-off VmEvent, and saveNavigation writes the menu through NavigationRepository.
 * lastSavedState holds the last loaded or saved snapshot, and back press compares against it to
 * decide whether to offer a save dialog. Rows carry local ids from generateId so that edits can
 * find the row being changed.
 */
package com.obdatro.bayaandroid.features.navigation

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.NavigationMenuItemModel
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.data.models.NavigationMenuUpdateItemModel
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.NavigationRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class AddNavigationViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val navigationRepository: NavigationRepository,
    private val subscriptionManager: SubscriptionManager,
) : BaseViewModel<AddNavigationViewModel.State, AddNavigationViewModel.VmEvent, AddNavigationViewModel.UIEvent>() {

    /**
     * Pairs a menu item with a row id from generateId. Data-class equality includes that id, so
     * two rows with the same item but different ids compare unequal.
     */
    data class NavigationItemDisplayModel(
        val id: Long,
        val model: NavigationMenuItemModel,
    )

    /**
     * id and name stay null for a menu that has not been inserted yet. items is the ordered row
     * list that is sent on save.
     */
    data class State(
        val id: Long?,
        val name: String?,
        val items: List<NavigationItemDisplayModel>,
    )

    sealed class VmEvent {
        object ShowSaveDialog: VmEvent()
        data class CloseWithPage(val navigationMenuModel: NavigationMenuModel): VmEvent()
        object CloseWithNothing: VmEvent()
        data class GoToNavigationNamePage(val id: Long, val name: String, val type: SupportedNavigationMenuType, val itemTypeId: Long?): VmEvent()
        object GoToNavigationPageFresh: VmEvent()
        object ShowNavigationSubscriptionDialog: VmEvent()
    }

    sealed class UIEvent {
        data class OnAddNewClick(val existingName: String,): UIEvent()
        data class ItemMoved(val from: Int, val to: Int): UIEvent()
        data class OnSaveNavigation(val title: String): UIEvent()
        data class OnBackPress(val title: String): UIEvent()
        object CloseWithoutSaving: UIEvent()
        data class CloseAfterSaving(val title: String): UIEvent()
        data class NavigationTypeSelected(val editingId: Long?, val name: String, val type: SupportedNavigationMenuType, val itemTypeId: Long?): UIEvent()
        data class NavigationItemTapped(val index: Int): UIEvent()
        data class DeleteItemTapped(val index: Int): UIEvent()
        data class ItemsRearranged(val items: List<NavigationItemDisplayModel>): UIEvent()
    }

    /**
     * Null until an existing menu is loaded or a save succeeds. Until then, back press treats the
     * baseline as an empty title and an empty list.
     */
    private var lastSavedState: State? = null

    /**
     * With an "edit-navigation-item" entry, the cast assumes a NavigationMenuModel. Its items get
     * fresh row ids, and the result becomes both the current state and the save baseline. Without
     * that entry, the screen starts empty and lastSavedState stays null.
     */
    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        if (bundleMap.contains("edit-navigation-item")) {
            val model = bundleMap["edit-navigation-item"] as NavigationMenuModel
            State(model.id, model.title, model.items.map {
                NavigationItemDisplayModel(
                    generateId(),
                    it
                )
            }).also {
                lastSavedState = it
                nextState(it)
            }
        } else {
            nextState(State(null, null, emptyList()))
        }
    }

    // Local ids for list rows, independent of the server-side item ids
    private var itemIdGenerator: Long = 0L
    /**
     * Post-increment, so the first row gets 0 and the next gets 1. Ids are never reused within
     * this view model.
     */
    private fun generateId() = itemIdGenerator++

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.OnSaveNavigation -> {
                nonNullLatestData {
                    // Non-premium users get the subscription dialog instead of a save. Row ids are
                    // dropped when the rows are mapped to update models.
                    if (subscriptionManager.isPremium()) {
                        saveNavigation(
                            it.id,
                            event.title,
                            it.items.map { displayModel -> NavigationMenuUpdateItemModel(displayModel.model.type, displayModel.model.name, displayModel.model.itemId) })
                    } else {
                        nextVmEvent(VmEvent.ShowNavigationSubscriptionDialog)
                    }
                }
            }
            is UIEvent.OnBackPress -> {
                nonNullLatestData {
                    // Non-premium users always leave with nothing, whatever was typed.
                    if (!subscriptionManager.isPremium()) {
                        nextVmEvent(VmEvent.CloseWithNothing)
                    } else {
                        // The typed title is compared first, then the rows, and any difference
                        // asks whether to save. Example: a new menu with no baseline, title "" and
                        // no rows matches "" and an empty list. It falls through and closes with
                        // nothing because id is null.
                        if ((lastSavedState?.name
                                ?: "") != event.title
                        ) {
                            nextVmEvent(VmEvent.ShowSaveDialog)
                        } else if ((lastSavedState?.items
                                ?: listOf()) != it.items
                        ) {
                            nextVmEvent(VmEvent.ShowSaveDialog)
                        } else {
                            val id = it.id
                            val name = it.name
                            if (id != null && name != null) {
                                // Only a menu that already has a server id and name is handed back
                                // to the caller.
                                nextVmEvent(
                                    VmEvent.CloseWithPage(
                                        NavigationMenuModel(
                                            id,
                                            name,
                                            it.items.map { it.model }
                                        )
                                    )
                                )
                            } else {
                                nextVmEvent(VmEvent.CloseWithNothing)
                            }
                        }
                    }
                }
            }

            is UIEvent.CloseWithoutSaving -> {
                nextVmEvent(VmEvent.CloseWithNothing)
            }
            is UIEvent.CloseAfterSaving -> {
                nonNullLatestData { saveNavigation(it.id, event.title, it.items.map { toUpdateModel(it) }, closeAfterSaving = true) }
            }
            is UIEvent.NavigationTypeSelected -> {
                nonNullLatestData {
                    val newItems: MutableList<NavigationItemDisplayModel>
                    // Editing replaces the matching row's item but keeps its row id and position.
                    // With no editingId, a new row is appended with a fresh id.
                    if (event.editingId != null) {
                        newItems = it.items.map {
                            if (event.editingId != null && it.id == event.editingId) {
                                NavigationItemDisplayModel(it.id, NavigationMenuItemModel(event.name, event.itemTypeId, event.type))
                            }
                            else {
                                it
                            }
                        }.toMutableList()
                    } else {
                        newItems = it.items.toMutableList()
                        newItems.add(NavigationItemDisplayModel(generateId(), NavigationMenuItemModel(event.name, event.itemTypeId, event.type)))
                    }
                    nextState(it.copy(
                        items = newItems
                    ))
                }
            }
            is UIEvent.OnAddNewClick -> {
                nonNullLatestData {
                    // The typed title is written into state before leaving, so later copies of the
                    // state keep it while another page is open.
                    nextStateImmediate(it.copy(name = event.existingName))
                    nextVmEvent(VmEvent.GoToNavigationPageFresh)
                }
            }
            is UIEvent.NavigationItemTapped -> {
                nonNullLatestData {
                    // index must be within items. The row id is sent along, so a later
                    // NavigationTypeSelected can name it as editingId.
                    it.items[event.index].apply {
                        nextVmEvent(
                            VmEvent.GoToNavigationNamePage(
                                id,
                                model.name,
                                model.type,
                                model.itemId
                            )
                        )
                    }
                }
            }
            is UIEvent.DeleteItemTapped -> {
                nonNullLatestData {
                    // Filtering by position removes only the tapped row, even if another row holds
                    // an equal item.
                    val updatedList = it.items.filterIndexed { index, navigationMenuItemModel -> index != event.index }
                    nextStateImmediate(it.copy(items = updatedList))
                }
            }
            is UIEvent.ItemMoved -> {
                nonNullLatestData {
                    // to is an index into the list after removal. Example: [A, B, C] with from 0
                    // and to 2 removes A, giving [B, C], then inserts at 2, giving [B, C, A].
                    val item = it.items[event.from]
                    val newList = it.items.toMutableList()
                    newList.removeAt(event.from)
                    newList.add(event.to, item)
                    nextState(it.copy(items = newList))
                }
            }
            is UIEvent.ItemsRearranged -> {
                nonNullLatestData {
                    // The UI's list is taken as is, including its row ids.
                    nextStateImmediate(it.copy(items = event.items))
                }
            }
        }
    }

    private fun toUpdateModel(item: NavigationItemDisplayModel): NavigationMenuUpdateItemModel {
        return NavigationMenuUpdateItemModel(item.model.type, item.model.name, item.model.itemId)
    }

    private fun saveNavigation(
        existingId: Long?,
        title: String,
        items: List<NavigationMenuUpdateItemModel>,
        closeAfterSaving: Boolean = false,
    ) {
        // The processing indicator is hidden in both the success branch and the error branch.
        showProcessing(R.string.saving)
        viewModelCatchingScope(
            {
                // A new menu is inserted and its state is rebuilt from the returned model, which
                // supplies the server id. An existing menu is updated and its state is rebuilt
                // from the items just sent.
                val newState = if (existingId == null) {
                    navigationRepository.insertNavigationItem(
                        businessAndWebId.webId,
                        title,
                        items
                    ).let { navigationModel ->
                        State(navigationModel.item.id, navigationModel.item.title, navigationModel.item.items.map {
                            // Each save gives rows fresh ids, so the saved rows do not equal the
                            // earlier rows by id.
                            NavigationItemDisplayModel(generateId(), it)
                        })
                    }
                } else {
                    navigationRepository.updateNavigationItem(
                        existingId,
                        businessAndWebId.webId,
                        title,
                        items
                    )

                    State(existingId, title, items.map {
                        NavigationItemDisplayModel(generateId(), NavigationMenuItemModel(it.name, it.linkItemId, it.type))
                    })
                }
                // Set before publishing, so a later back press compares against what was just
                // saved. Since the published state is this same object, an immediate back press
                // with the same title closes without the dialog.
                lastSavedState = newState
                nextStateSuspend(newState)
                hideProcessing()
                if (closeAfterSaving) {
                    // For an insert, id and name come from the returned model. For an update, they
                    // come from existingId and title.
                    nextVmEvent(VmEvent.CloseWithPage(NavigationMenuModel(requireNotNull(newState.id), requireNotNull(newState.name), newState.items.map { it.model })))
                }
            },
            error = {
                Timber.e(it)
                hideProcessing()
            }
        )
    }
}
