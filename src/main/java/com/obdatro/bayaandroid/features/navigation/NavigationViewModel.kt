/*
 * Holds the state of the navigation menu list for one site. The list runs in two modes: a pick
 * mode, where one tapped item is marked and then returned, and an edit mode, where tapping an item
 * opens it for editing. handleBundleMap starts it: it emits an empty DataState and then fetches
 * the menus from the repository. Each UI event reads the latest state and either emits a new state
 * or emits a one-off VmEvent. Deleting takes two steps (NavigationItemDeleteTapped, then
 * ConfirmDeletion). The subscription banner flag is recomputed from isPremium whenever a state is
 * built and on resume.
 */
package com.obdatro.bayaandroid.features.navigation

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.NavigationRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class NavigationViewModel(
    businessAndWebId: BusinessAndWebId,
    private val navigationRepository: NavigationRepository,
    private val subscriptionManager: SubscriptionManager,
    private val router: Router)
    : BaseViewModel<NavigationViewModel.State, NavigationViewModel.VmEvent, NavigationViewModel.UIEvent>() {

    /**
     * The web id is the key sent with every repository call in this class.
     */
    private val shortname = businessAndWebId.webId


    /**
     * Both variants carry these fields, so ItemUpdated and OnResume can read the mode, title and
     * banner flag without checking which variant is current.
     */
    sealed class State {
        abstract val isSelectable: Boolean
        abstract val toolbarTitle: Int
        abstract val shouldShowSubscriptionBanner: Boolean

        data class DataState(
            val list: List<NavigationListDisplayModel>,
            override val isSelectable: Boolean,
            override val toolbarTitle: Int,
            override val shouldShowSubscriptionBanner: Boolean,
        ): State()

        /**
         * Emitted when the fetch returns no results. It has no list, so SelectClicked on this
         * state only shows the pick prompt.
         */
        data class NoResultState(
            override val isSelectable: Boolean,
            override val toolbarTitle: Int,
            override val shouldShowSubscriptionBanner: Boolean
        ): State()
    }

    sealed class UIEvent {
        object OnResume : UIEvent()
        object CreateClicked : UIEvent()
        object SelectClicked : UIEvent()
        data class NavigationItemTapped(val index : Int) : UIEvent()
        data class NavigationItemDeleteTapped(val index : Int) : UIEvent()
        data class ItemUpdated(val navigationMenuModel: NavigationMenuModel) : UIEvent()
        data class ConfirmDeletion(val index : Int) : UIEvent()
        object SubscriptionBannerClicked : UIEvent()
    }

    sealed class VmEvent {
        object OpenCreate : VmEvent()
        data class OpenEditPage(val page : NavigationListDisplayModel): VmEvent()
        data class SelectMenu(val selectedMenu : NavigationMenuModel): VmEvent()
        object ShowPickItemPrompt: VmEvent()
        data class AskConfirmDeletion(val index : Int): VmEvent()
        object ShowSubscriptionDialog : VmEvent()
    }

    /**
     * isSelected marks the chosen item in pick mode. It is first set from an id match with the
     * existing menu, and after that only by a tap.
     */
    data class NavigationListDisplayModel(val model: NavigationMenuModel, val isSelected: Boolean)

    /**
     * Removes the item locally by filtering the given list by id instead of fetching again. If the
     * remote delete fails, only the processing indicator is hidden and the current state stays as
     * it was.
     */
    private fun deleteNavigationMenu(id: Long, dataState: State.DataState) {
        showProcessing(R.string.deleting)
        viewModelCatchingScope(
            func = {
                navigationRepository.deleteNavigationItem(id, shortname)
                hideProcessing()
                val list = dataState.list.filter { it.model.id != id }
                nextStateSuspend(dataState.copy(list = list))
            },
            error = { hideProcessing() }
        )
    }

    /**
     * An empty result gives NoResultState. Otherwise each result is marked selected when its id
     * equals existingModel's id. For example, an existing id of 7 and result ids [3, 7, 9] give
     * [false, true, false]. With a null existingModel, nothing is selected.
     */
    private fun fetchNavigationMenu(isSelectable: Boolean, existingModel: NavigationMenuModel?) {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope(
            func = {
                val model = navigationRepository.getNavigationItems(shortname)
                Timber.d("navigation items $model")
                if (model.results.isEmpty()) {
                    val state = State.NoResultState(
                        isSelectable = isSelectable,
                        toolbarTitle = R.string.navigation_menus,
                        shouldShowSubscriptionBanner = !subscriptionManager.isPremium()
                    )
                    nextStateSuspend(state)
                } else {
                    Timber.d("existingModel $existingModel")
                    val list = model.results.map { item ->
                        NavigationListDisplayModel(
                            model = item,
                            isSelected = (existingModel != null && existingModel.id == item.id)
                        )
                    }
                    val state = State.DataState(
                        list = list,
                        isSelectable = isSelectable,
                        toolbarTitle = R.string.navigation_menus,
                        shouldShowSubscriptionBanner = !subscriptionManager.isPremium(),
                    )
                    nextStateSuspend(state)
                }

                hideProcessing()
            },
            error = {
                hideProcessing()
            }
        )
    }

    /**
     * Both keys are optional: a missing key gives false for is-selectable and null for the
     * existing menu.
     */
    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)

        val isSelectable =
            if (bundleMap.containsKey("is-selectable")) bundleMap["is-selectable"] as Boolean else false

        val existingNavigationMenu =
            if (bundleMap.containsKey("existing-navigation-menu")) bundleMap["existing-navigation-menu"] as NavigationMenuModel else null

        // An empty DataState is emitted before fetching, so the latest state is non-null and
        // already holds the mode while the load runs.
        nextState(State.DataState(listOf(), isSelectable, R.string.navigation_menus, shouldShowSubscriptionBanner = !subscriptionManager.isPremium()))
        fetchNavigationMenu(isSelectable, existingNavigationMenu)
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            // Non-premium users get the subscription dialog instead of the create page. The
            // current state is not used here.
            UIEvent.CreateClicked -> {
                nonNullLatestData { state ->
                    if (!subscriptionManager.isPremium()) {
                        nextVmEvent(VmEvent.ShowSubscriptionDialog)
                    } else {
                        nextVmEvent(VmEvent.OpenCreate)
                    }
                }
            }
            UIEvent.SelectClicked -> {
                // Returns the first selected item. If no item is selected, or the state has no
                // list, the pick prompt is shown instead.
                nonNullLatestData { state ->
                    if (state !is State.DataState) { nextVmEvent(VmEvent.ShowPickItemPrompt); return@nonNullLatestData }
                    if (state.list.firstOrNull { it.isSelected } != null ) {
                        val model = state.list.first { it.isSelected }
                        nextVmEvent(VmEvent.SelectMenu(model.model))
                    } else
                        nextVmEvent(VmEvent.ShowPickItemPrompt)
                }

            }
            is UIEvent.ConfirmDeletion -> {
                nonNullLatestData { state ->
                    state as State.DataState
                    // An index outside the list is ignored. For example, with 3 items, index 3
                    // deletes nothing.
                    if (state.list.size > event.index) {
                        deleteNavigationMenu(state.list[event.index].model.id, state)
                    }
                }
            }
            is UIEvent.NavigationItemDeleteTapped -> {
                // Nothing is deleted here. Removal happens only when a later ConfirmDeletion event
                // carries the index.
                nextVmEvent(VmEvent.AskConfirmDeletion(event.index))
            }
            is UIEvent.NavigationItemTapped -> {
                nonNullLatestData { state ->
                    state as State.DataState
                    // In pick mode, the list is rebuilt so that only the tapped index is selected.
                    // For example, tapping 1 on three items gives [false, true, false]. In edit
                    // mode, the tapped item opens in the edit page.
                    if (state.isSelectable) {
                        val existingList = state.list.mapIndexed {index, model -> NavigationListDisplayModel(model.model, index == event.index)}
                        nextStateImmediate(state.copy(list = existingList))
                    } else {
                        val model = state.list[event.index]
                        nextVmEvent(VmEvent.OpenEditPage(model))
                    }
                }
            }
            is UIEvent.ItemUpdated -> {
                // Replaces the item with a matching id and clears its selection. From
                // NoResultState, it starts from an empty list, so the updated menu becomes the
                // only item of a new DataState.
                nonNullLatestData { state ->
                    var didUpdate = false
                    val existingList = (state as? State.DataState)?.list ?: emptyList()
                    val newList = existingList.map {
                        if (it.model.id == event.navigationMenuModel.id) {
                            didUpdate = true
                            NavigationListDisplayModel(event.navigationMenuModel, false)
                        } else {
                            it
                        }
                    }.toMutableList()
                    // A menu not yet in the list is shown first
                    if (!didUpdate) { newList.add(0, NavigationListDisplayModel(event.navigationMenuModel, false)) }
                    // The mode and title carry over from the previous state, whichever variant it
                    // was. The banner flag is read again from the subscription manager.
                    nextStateImmediate(State.DataState(newList, state.isSelectable, state.toolbarTitle, shouldShowSubscriptionBanner = !subscriptionManager.isPremium()))
                }
            }
            is UIEvent.OnResume -> {
                // Re-reads isPremium so the banner matches the current subscription status. The
                // list and the selection are kept unchanged.
                nonNullLatestData { state ->
                    when (state) {
                        is State.DataState -> { nextStateImmediate(state.copy(shouldShowSubscriptionBanner = !subscriptionManager.isPremium())) }
                        is State.NoResultState -> {nextStateImmediate(state.copy(shouldShowSubscriptionBanner = !subscriptionManager.isPremium())) }
                        else -> {}
                    }
                }
            }
            // Opens the subscription screen through the router, without changing state or emitting
            // a VmEvent.
            UIEvent.SubscriptionBannerClicked -> router.openSubscriptionActivity()
        }
    }
}
