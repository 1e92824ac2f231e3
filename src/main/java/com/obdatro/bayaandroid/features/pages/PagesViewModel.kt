/*
 * Keeps the list of a website's pages for one screen, loading it from the repository when created
 * and updating it as UI events arrive. Every state is either a list of pages or a no-result state,
 * and each one carries an upgrade-banner flag worked out from the subscription status when the
 * state is built. onUIEvent reads the latest state and emits a new state, sends a one-off VmEvent
 * for navigation or a dialog, or calls the router. Loading and deleting run the repository call
 * inside viewModelCatchingScope, showing a processing message first and hiding it in both lambdas.
 */
package com.obdatro.bayaandroid.features.pages

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.PageModel
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.PagesRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class PagesViewModel(
    businessAndWebId: BusinessAndWebId,
    private val pagesRepository: PagesRepository,
    private val subscriptionManager: SubscriptionManager,
    private val router: Router,
) : BaseViewModel<PagesViewModel.State, PagesViewModel.VmEvent, PagesViewModel.UIEvent>() {

    private val shortname = businessAndWebId.webId

    init {
        // An empty DataState is set before fetching, so the screen already has a state while the
        // request runs.
        nextState(State.DataState(list = listOf(), shouldShowUpgradeBanner = !subscriptionManager.isPremium()))
        fetchPages()
    }

    private fun fetchPages() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope(
            {
                val getPagesModel = pagesRepository.getPages(shortname)
                Timber.d("pages $getPagesModel")
                // An empty result becomes NoResultState rather than a DataState with an empty
                // list.
                if (getPagesModel.results.isEmpty()) {
                    nextStateSuspend(State.NoResultState(shouldShowUpgradeBanner = !subscriptionManager.isPremium()))
                } else {
                    nextStateSuspend(State.DataState(getPagesModel.results, shouldShowUpgradeBanner = !subscriptionManager.isPremium()))
                }
                hideProcessing()
            },
            {
                hideProcessing()
            }
        )
    }

    private fun deletePage(id: Long, existingList: List<PageModel>) {
        showProcessing(R.string.deleting)
        viewModelCatchingScope({
            pagesRepository.deletePage(id = id, shortname = shortname)
            // The list is filtered from the snapshot passed in instead of being fetched again. For
            // example, deleting id 2 from [1, 2] gives a DataState of [1], and deleting the only
            // page gives NoResultState.
            val updatedList = existingList.filter { it.id != id }
            if (updatedList.isEmpty()) {
                nextStateSuspend(State.NoResultState(!subscriptionManager.isPremium()))
            } else {
                // The second positional argument here is shouldShowUpgradeBanner.
                nextStateSuspend(State.DataState(list = updatedList, !subscriptionManager.isPremium()))
            }
            hideProcessing()
        }, { hideProcessing() })
    }

    sealed class State {
        /**
         * Both states carry the flag, so OnResume can refresh it without losing the list.
         */
        abstract val shouldShowUpgradeBanner: Boolean

        data class DataState(
            val list: List<PageModel>,
            override val shouldShowUpgradeBanner: Boolean,
        ) : State()

        data class NoResultState(override val shouldShowUpgradeBanner: Boolean) : State()
    }

    sealed class VmEvent {
        object OpenCreate : VmEvent()
        object ShowSubscriptionDialog : VmEvent()
        data class OpenEditPage(val page: PageModel) : VmEvent()
    }

    sealed class UIEvent {
        object CreateClicked : UIEvent()
        data class OpenPage(val index: Int) : UIEvent()
        data class DeletePage(val index: Int) : UIEvent()
        data class ItemUpdated(val pageModel: PageModel) : UIEvent()
        object OnResume : UIEvent()
        object GoPremiumClick : UIEvent()
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.CreateClicked -> {
                nonNullLatestData {
                    // Non-premium users get the subscription dialog instead of the create screen.
                    if (!subscriptionManager.isPremium()) {
                        nextVmEvent(VmEvent.ShowSubscriptionDialog)
                    } else {
                        nextVmEvent(VmEvent.OpenCreate)
                    }
                }
            }
            is UIEvent.OpenPage -> {
                nonNullLatestData {
                    // The index is a position in the list of the current DataState.
                    val pageModel = (it as State.DataState).list[event.index]
                    nextVmEvent(VmEvent.OpenEditPage(pageModel))
                }
            }
            is UIEvent.ItemUpdated -> {
                nonNullLatestData {
                    // Replace the page with the same id, or put it first if it is new
                    val list = (it as? State.DataState)?.list ?: listOf()
                    // found is set inside map, so a page with an id that is not in the list goes
                    // first. Updating id 3 in [1, 2] gives [3, 1, 2], while updating id 2 replaces
                    // it in place.
                    var found = false
                    val newList = list.map { pageModel ->
                        if (pageModel.id == event.pageModel.id) {
                            found = true
                            event.pageModel
                        } else pageModel
                    }.toMutableList()
                    if (!found) newList.add(0, event.pageModel)
                    nextStateImmediate(State.DataState(newList, shouldShowUpgradeBanner = !subscriptionManager.isPremium()))
                }
            }
            is UIEvent.DeletePage -> {
                nonNullLatestData {
                    val list = (it as? State.DataState)?.list ?: listOf()
                    // An index past the end of the list is ignored, and nothing is deleted.
                    if (list.size > event.index) {
                        val id = list[event.index].id
                        deletePage(id, list)
                    }
                }
            }
            is UIEvent.OnResume -> {
                nonNullLatestData {
                    // The state type and the list are kept, and only the banner flag is worked out
                    // again, so a change in subscription shows up when the screen resumes.
                    val newState = when (it) {
                        is State.DataState -> it.copy(shouldShowUpgradeBanner = !subscriptionManager.isPremium())
                        is State.NoResultState -> it.copy(shouldShowUpgradeBanner = !subscriptionManager.isPremium())
                    }
                    nextStateImmediate(newState)
                }
            }
            is UIEvent.GoPremiumClick -> {
                // This event does not read the state at all.
                router.openSubscriptionActivity()
            }
        }
    }
}
