/*
 * Runs the screen that lists a business's why-us items. It loads the items, handles adding,
 * editing, removing and reordering them and saving the block heading, and publishes each result as
 * a new state. UI events arrive through onUIEvent, which logs analytics for some of them. It then
 * either emits a one-shot VM event that opens a form or an item, or starts a repository call
 * inside viewModelCatchingScope. After each successful save, the list is rebuilt from the latest
 * state instead of being fetched again.
 */
package com.obdatro.bayaandroid.features.whyus

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.models.WhyUsAddRequestModel
import com.obdatro.bayaandroid.models.WhyUsInnerModel
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.repositories.WhyUsRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.sortAccordingTo
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class WhyUsViewModel(
    businessAndWebId: BusinessAndWebId,
    private val whyUsRepository: WhyUsRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val titlesRepository: TitlesRepository
) : BaseViewModel<WhyUsViewModel.WhyUsState, WhyUsViewModel.WhyUsVmEvent, WhyUsViewModel.WhyUsUIEvent>() {

    private val businessId = businessAndWebId.businessId
    private val webId = businessAndWebId.webId

    /**
     * The processing indicator shown here is hidden only by getWhyUsData, which runs once
     * handleBundleMap delivers the bundle.
     */
    init {
        analyticsUtils.logEvent(AnalyticsEvents.WhyUsViewEvent)
        showProcessing(R.string.playing_magic)
    }

    override fun onUIEvent(event: WhyUsUIEvent) {
        when (event) {
            WhyUsUIEvent.AddClick -> {
                analyticsUtils.logEvent(AnalyticsEvents.WhyUsAddEvent)
                nextVmEvent(WhyUsVmEvent.OpenWhyUsForm)
            }
            is WhyUsUIEvent.ItemClick -> {
                // The index is the list position reported by the UI and is logged together with
                // the item id.
                analyticsUtils.logEvent(AnalyticsEvents.WhyUsItemViewEvent(event.item.id, event.index))
                nextVmEvent(WhyUsVmEvent.OpenItemEvent(event.item.title, event.item.subtitle, event.item.id))
            }
            is WhyUsUIEvent.RemoveWhyUs -> {
                removeWhyUsData(event.item, event.blockHeading)
            }
            is WhyUsUIEvent.SaveAdd -> {
                addWhyUsData(title = event.title, subtitle = event.subtitle, blockHeading = event.blockHeading)
            }
            is WhyUsUIEvent.SaveEdit -> {
                // SaveEdit and SaveAdd share one save path; only SaveEdit passes an editId, and
                // SaveAdd leaves it null.
                addWhyUsData(title = event.title, subtitle = event.subtitle, blockHeading = event.blockHeading, editId = event.id)
            }
            is WhyUsUIEvent.SaveHeading -> {
                saveHeading(event.heading)
            }
            is WhyUsUIEvent.SaveSequenceTapped -> {
                saveWhyUsSequence(event.sequence)
            }
        }
    }

    private fun saveWhyUsSequence(sequence: List<Int>) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            whyUsRepository.updateWhyUsSequence(businessId, sequence)
            // The local list is reordered only after the server accepts the sequence, and only
            // when items are shown. On failure the saved order is shown again.
            nonNullLatestData {
                if (it is WhyUsState.DataState)
                    nextState(it.copy(list = it.list.sortAccordingTo(sequence)))
            }

            hideProcessing()
        }, {
            hideProcessing()
            it.printStackTrace()
            nonNullLatestData { nextState(it) }
        })
    }

    private fun saveHeading(blockHeading: String) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            titlesRepository.saveTitle(webId, "whyus", blockHeading)
            // The cache is written only after saveTitle returns without throwing, under the same
            // "whyus" key sent to the server.
            BusinessCache.blockTitlesMap["whyus"] = blockHeading

            // Either state keeps its contents and only swaps the heading. With no state yet, the
            // title is saved and cached but no state is emitted.
            when (val state = latestData()) {
                is WhyUsState.DataState -> nextState(WhyUsState.DataState(state.list,blockHeading))
                is WhyUsState.NoDataState -> nextState(WhyUsState.NoDataState(blockHeading))
                else -> {}
            }
            hideProcessing()
        }, {
            hideProcessing()
            Timber.d(it)
        })
    }

    /**
     * The title comes from handleBundleMap and is an empty string when the bundle has none.
     */
    private fun getWhyUsData(title: String) {
        viewModelCatchingScope({
            val model = whyUsRepository.getWhyUs(businessId)

            // The indicator is hidden before the state is chosen, so it is cleared on success and
            // on failure alike.
            hideProcessing()

            decideState(model.items, title)
        }, {
            hideProcessing()
            Timber.d(it)
        })
    }

    /**
     * Picks NoDataState for an empty list so the screen can show its empty view. Any other list
     * becomes DataState with the given heading.
     */
    private fun decideState(list: List<WhyUsInnerModel>, title: String) {
        if (list.isEmpty())
            nextState(WhyUsState.NoDataState(title))
        else
            nextState(WhyUsState.DataState(list, title))
    }


    /**
     * A null editId marks a new item; a non-null one marks an edit of the item with that id.
     */
    private fun addWhyUsData(title: String, subtitle: String, blockHeading: String, editId: Int? = null) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            val whyUsModel = WhyUsAddRequestModel(
                title, subtitle,
                businessId, editId
            )

            val response = whyUsRepository.saveWhyUs(whyUsModel)

            hideProcessing()
            val state = latestData()
            // Without a DataState (for example while NoDataState is shown), the list starts empty,
            // so the first saved item gives a DataState holding one element.
            var list = ((state as? WhyUsState.DataState)?.list ?: emptyList()).toMutableList()

            // An edited item is replaced in place, a new one goes to the top
            if (list.map { it.id }.contains(response.id)) {
                list =
                    list.map { if (it.id == response.id) response else it }.toMutableList()
            } else {
                // Example: with ids [3, 5], saving a new item with id 7 gives [7, 3, 5]. Editing
                // id 5 gives [3, 5] with item 5 replaced in its old position.
                list.add(0, response)
            }

            nextState(WhyUsState.DataState(list, blockHeading))

        }, {
            hideProcessing()
            it.printStackTrace()
        })
    }

    private fun removeWhyUsData(item: WhyUsInnerModel, blockHeading: String) {
        showProcessing(R.string.removing)
        analyticsUtils.logEvent(AnalyticsEvents.WhyUsDeleteEvent(item.id))
        viewModelCatchingScope({
            whyUsRepository.removeWhyUs(businessId, item.id)

            hideProcessing()
            val state = latestData()
            val list = ((state as? WhyUsState.DataState)?.list ?: emptyList()).toMutableList()
            // remove drops the first element that equals item. If none matches, the list stays as
            // it was.
            list.remove(item)

            // decideState switches to NoDataState when the last item is removed, for example going
            // from [4] to [].
            decideState(list,blockHeading)
        }, {
            hideProcessing()
            it.printStackTrace()
        })
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        // A missing key or a non-String value both fall back to an empty heading.
        val title = bundleMap["block-title"] as? String
        getWhyUsData(title ?: "")
    }

    /**
     * Both states carry blockHeading, so a heading can be saved and shown whether or not items
     * exist.
     */
    sealed class WhyUsState {
        abstract val blockHeading: String

        data class NoDataState(
            override val blockHeading: String
        ) : WhyUsState()

        data class DataState(
            val list: List<WhyUsInnerModel>,
            override val blockHeading: String
        ) :
            WhyUsState()
    }

    sealed class WhyUsVmEvent {
        object OpenWhyUsForm : WhyUsVmEvent()
        data class OpenItemEvent(val title: String, val subtitle: String?, val id: Int) :
            WhyUsVmEvent()
    }

    sealed class WhyUsUIEvent {
        object AddClick : WhyUsUIEvent()
        data class ItemClick(val index: Int, val item: WhyUsInnerModel) :
            WhyUsUIEvent()

        data class SaveAdd(
            val title: String,
            val subtitle: String,
            val blockHeading: String
        ) : WhyUsUIEvent()

        data class SaveHeading(val heading: String) : WhyUsUIEvent()

        data class RemoveWhyUs(val item: WhyUsInnerModel, val blockHeading: String) :
            WhyUsUIEvent()

        /**
         * The list order is the new order the UI requests; it is sent to the server and then used
         * to sort the local list.
         */
        data class SaveSequenceTapped(val sequence: List<Int>) : WhyUsUIEvent()

        data class SaveEdit(
            val id: Int,
            val title: String,
            val subtitle: String,
            val blockHeading: String
        ) : WhyUsUIEvent()
    }
}
