/*
 * Drives an in-app search screen: it debounces typed keywords, queries the repository and
 * publishes results as State, and it builds a search index for premium users. Keyword queries run
 * in a private Main-thread scope whose jobs are cancelled on each new keyword, while indexing runs
 * through viewModelCatchingScope. The isIndexingDone flag is shared between indexing, subscription
 * changes and the back press, which reports whether indexing has completed.
 */
package com.obdatro.bayaandroid.features.search

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.AppSearchResultModel
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.SearchRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class SearchViewModel(
    private val businessId: Provider<Long>,
    private val searchRepository: SearchRepository,
    private val router: Router,
    private val businessSessionCache: BusinessSessionCache,
    private val subscriptionManager: SubscriptionManager,
    private val analyticsUtils: AnalyticsUtils,
) : BaseViewModel<SearchViewModel.State, SearchViewModel.VmEvent, SearchViewModel.UIEvent>() {

    /**
     * Separate from the indexing work so that cancelChildren on a new keyword stops only pending
     * queries; it is cancelled in onCleared.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Seeded from the session cache in init and set true only after indexWebsite returns without
     * throwing.
     */
    private var isIndexingDone: Boolean = false

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    init {
        // Starts with no results, not loading and no-result off, with the premium flag as read at
        // creation.
        nextState(State(emptyList(), subscriptionManager.isPremium(), false, false))
        isIndexingDone = businessSessionCache.getIsSearchReady()
        analyticsUtils.logEvent(AnalyticsEvents.AppSearchViewEvent)
        runIndexingIfNotDone()
    }

    data class State(
        val results: List<AppSearchResultModel>,
        val isPremium: Boolean,
        val isLoading: Boolean,
        val isNoResult: Boolean,
    )

    sealed class VmEvent {
        object CloseWithUpdatedIndexing : VmEvent()
        object CloseWithNothing : VmEvent()
    }

    sealed class UIEvent {
        data class OnKeywordEntered(val keyword: String) : UIEvent()
        data class OnItemTapped(val item: AppSearchResultModel) : UIEvent()
        object OnBackPress : UIEvent()
        object GoPremiumClick : UIEvent()
        object SubscriptionChange : UIEvent()
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.OnKeywordEntered -> {
                // Cancels any query still waiting or running, so at most one keyword query is in
                // flight.
                scope.coroutineContext.cancelChildren()
                if (event.keyword.isNotBlank()) {
                    scope.launch {
                        queryKeywordAfterDelay(event.keyword)
                    }
                } else {
                    // A blank keyword clears the results without querying.
                    nextState(State(emptyList(), subscriptionManager.isPremium(), false, false))
                }
            }
            is UIEvent.OnItemTapped -> {
                router.launchInternalDeeplink(event.item.appDeeplink)
            }
            is UIEvent.OnBackPress -> {
                if (isIndexingDone) {
                    nextVmEvent(VmEvent.CloseWithUpdatedIndexing)
                } else {
                    nextVmEvent(VmEvent.CloseWithNothing)
                }
            }
            is UIEvent.GoPremiumClick -> {
                router.openSubscriptionActivity()
            }
            is UIEvent.SubscriptionChange -> {
                // Updates the premium flag first, then retries indexing, so upgrading while on
                // this screen starts indexing.
                nonNullLatestData {
                    nextStateImmediate(it.copy(isPremium = subscriptionManager.isPremium()))
                    runIndexingIfNotDone()
                }
            }
        }
    }

    /**
     * Indexing needs all three: not yet done, a known shortname and a premium subscription.
     */
    private fun runIndexingIfNotDone() {
        businessSessionCache.businessShortname.let {
            if (!isIndexingDone && it != null && subscriptionManager.isPremium()) {
                indexSearchItems(it)
            }
        }
    }

    private fun indexSearchItems(shortname: String) {
        viewModelCatchingScope({
            Timber.d("indexing search")
            showProcessing(R.string.indexing_dots)
            searchRepository.indexWebsite(shortname)
            hideProcessing()
            isIndexingDone = true
        }, {
            hideProcessing()
            Timber.e(it)
        })
    }

    /**
     * Keeps the previous results visible with isLoading on during the wait. For example, typing
     * "ab" then "abc" within a second cancels the "ab" job during its delay, so only "abc" is
     * queried.
     */
    private suspend fun queryKeywordAfterDelay(keyword: String) {
        val results = nonNullLatestData().results
        val isPremium = subscriptionManager.isPremium()
        nextStateSuspend(State(results, isPremium, true, false))
        // Debounce: a newer keyword cancels this job while it waits
        delay(1000)
        val id = businessId.get()
        try {
            val search = searchRepository.getKeywordSearchResults(keyword, id)

            // Unknown items are dropped before the empty check, so a response holding only Unknown
            // items shows the no-result state.
            val newResults = search.results.filter { it !is AppSearchResultModel.Unknown }
            val isNoResult = newResults.isEmpty()
            val newIsPremium = subscriptionManager.isPremium()
            nextStateSuspend(State(newResults, newIsPremium, false, isNoResult))
        } catch (e: Exception) {
            // A failed query looks the same as an empty one: results cleared and isNoResult set.
            nextStateSuspend(State(emptyList(), subscriptionManager.isPremium(), false, true))
        }
    }
}
