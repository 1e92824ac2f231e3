/*
 * Backs a screen that lists a business's operating hours under an editable heading. When the
 * bundle arrives, the view model loads the hours from OperatingRepository, sorts them and
 * publishes them with the heading. UI events lead to a save (add or edit), a delete, a heading
 * save, or a request for the view to open a dialog. Each write shows a processing message, runs
 * the repository call in viewModelCatchingScope and hides the message on both success and failure.
 * It then rebuilds state from latestData() instead of reloading, so the list in state is the
 * single shared copy these paths modify.
 */
package com.obdatro.bayaandroid.features.operating

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.OperatingModel
import com.obdatro.bayaandroid.repositories.OperatingRepository
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class OperatingTimeViewModel(
    businessAndWebId: BusinessAndWebId,
    private val repo: OperatingRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val titlesRepository: TitlesRepository
) : BaseViewModel<OperatingTimeViewModel.OperatingState, OperatingTimeViewModel.OperatingVmEvent, OperatingTimeViewModel.OperatingUIEvent>() {
    private val businessId = businessAndWebId.businessId
    private val webId = businessAndWebId.webId

    /**
     * The view event is logged once, when the view model is created, not on each bundle delivery.
     */
    init {
        analyticsUtils.logEvent(AnalyticsEvents.OpTimeViewEvent)
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        showProcessing(R.string.loading_dots)
        // A missing or non-String "block-title" falls back to an empty heading.
        val blockTitle = bundleMap["block-title"] as? String ?: ""
        // An empty list with the title is published before the fetch, so state exists while the
        // repository call is still running.
        nextState(OperatingState(emptyList(), blockTitle))
        viewModelCatchingScope({
            val operatingModels = repo.getOperating(businessId)
            nextState(OperatingState(operatingModels.sort(), blockTitle))
            hideProcessing()
        }, {
            hideProcessing()
            // Only a failed load emits an error event; failed saves, deletes and heading saves
            // just hide the processing message.
            nextVmEvent(OperatingVmEvent.ShowError(R.string.something_went_wrong_try_again))
        })
    }

    override fun onUIEvent(event: OperatingUIEvent) {
        when(event) {
            is OperatingUIEvent.DeleteDayClick -> deleteDay(event.headingTitle, event.index)
            is OperatingUIEvent.EditDayClick -> nextVmEvent(OperatingVmEvent.ShowPickOperatingDialog(event.operatingItem))
            OperatingUIEvent.AddClick -> nextVmEvent(OperatingVmEvent.ShowAddOperatingDialog)
            is OperatingUIEvent.SaveEdit -> saveOperating(
                event.headingTitle,
                event.startTimeHour,
                event.startTimeMinute,
                event.endTimeHour,
                event.endTimeMinute,
                event.dayText,
                event.isClosed,
                event.id)
            is OperatingUIEvent.SaveAdd -> saveOperating(
                event.headingTitle,
                event.startTimeHour,
                event.startTimeMinute,
                event.endTimeHour,
                event.endTimeMinute,
                event.dayText,
                event.isClosed)
            is OperatingUIEvent.SaveHeading -> {
                showProcessing(R.string.saving)
                viewModelCatchingScope({
                    // The same "operating" key is used for the remote title and for
                    // BusinessCache.blockTitlesMap below, so the two stay in step.
                    titlesRepository.saveTitle(webId, "operating", event.headingTitle)
                    hideProcessing()
                    val dataState = latestData()
                    val list = dataState?.list ?: emptyList()
                    // Only the heading changes; the current list is kept, or is empty if no state
                    // has been published yet.
                    nextState(OperatingState(list, event.headingTitle))
                    BusinessCache.blockTitlesMap["operating"] = event.headingTitle
                }, {
                    hideProcessing()
                })
            }
        }
    }

    // If dayId == null, then this is an add operation instead of edit
    private fun saveOperating(
        headingTitle: String,
        startTimeHour: Int?,
        startTimeMinute: Int?,
        endTimeHour: Int?,
        endTimeMinute: Int?,
        dayText: String,
        isClosed: Boolean,
        dayId: Int? = null,
    ) {
        // Logged before the request, so a save that later fails is still counted.
        analyticsUtils.logEvent(AnalyticsEvents.OpTimeSaveEvent)

        // For example, hour 9 and minute 5 give "09:05"; if either part is null, null is sent to
        // the repository instead.
        val start = if (bothNotNull(startTimeHour, startTimeMinute))
            "%02d:%02d".format(startTimeHour, startTimeMinute) else null
        val end = if (bothNotNull(endTimeHour, endTimeMinute))
            "%02d:%02d".format(endTimeHour, endTimeMinute) else null

        showProcessing(R.string.saving)
        viewModelCatchingScope({
            val model =
                repo.saveOperating(businessId, dayText, start, end, dayId, isClosed)
            val dataState = latestData()
            val list = dataState?.list ?: emptyList()
            // For an edit, the old entry with the same id is dropped and the returned model is
            // added in its place. With ids [1, 2], editing id 2 gives [1, returned]. For an add,
            // nothing is removed.
            val mutableList = list
                .filter { dayId == null || it.id != dayId }
                .toMutableList()
                .apply { add(model) }
            // The heading from the event replaces the one in state.
            nextState(OperatingState(mutableList.sort(), headingTitle))
            hideProcessing()
        }, {
            hideProcessing()
        })
    }

    /**
     * The replaced MAX_VALUE index is stored in the published models, so later re-sorts of state
     * see MAX_VALUE rather than -1. Ties are broken by day, then isClosed (false first), then
     * start and end time.
     */
    private fun List<OperatingModel>.sort(): List<OperatingModel> = this
        .map { model ->
            // dayIndex -1 has no day index, so it is shown at the end (int max)
            if (model.dayIndex == -1) {
                model.copy(dayIndex = Int.MAX_VALUE)
            } else {
                model
            }
        }
        .sortedWith(
            compareBy<OperatingModel> { it.dayIndex }
                .thenBy { it.day }
                .thenBy { it.isClosed }
                .thenBy { it.startTime }
                .thenBy { it.endTime }
        )

    /**
     * index is a position in the current state's list, so it follows the sorted order that state
     * holds.
     */
    private fun deleteDay(headingTitle: String, index: Int) {
        analyticsUtils.logEvent(AnalyticsEvents.OpTimeDeleteEvent(index))
        showProcessing(R.string.deleting)
        // The entry and the filtered list both come from this one captured state, so state changes
        // made while the delete call runs are overwritten.
        nonNullLatestData { state ->
            val op = state.list[index]
            viewModelCatchingScope({
                repo.deleteOperating(op.id, businessId)
                hideProcessing()
                val list = state.list.filter { it.id != op.id }
                nextState(OperatingState(list, headingTitle))
            }, {
                hideProcessing()
            })
        }
    }

    /**
     * The sorted hours and the heading shown above them.
     */
    data class OperatingState(val list: List<OperatingModel>, val heading: String)

    sealed class OperatingUIEvent {
        data class SaveHeading(val headingTitle: String) : OperatingUIEvent()
        data class DeleteDayClick(val index: Int, val headingTitle: String) : OperatingUIEvent()
        data class EditDayClick(val operatingItem: OperatingModel) : OperatingUIEvent()
        object AddClick : OperatingUIEvent()
        data class SaveEdit(
            val headingTitle: String,
            val startTimeHour: Int?,
            val startTimeMinute: Int?,
            val endTimeHour: Int?,
            val endTimeMinute: Int?,
            val dayText: String,
            val isClosed: Boolean,
            val id: Int
        ) : OperatingUIEvent()
        /**
         * Has no id, which makes saveOperating treat it as an add.
         */
        data class SaveAdd(
            val headingTitle: String,
            val startTimeHour: Int?,
            val startTimeMinute: Int?,
            val endTimeHour: Int?,
            val endTimeMinute: Int?,
            val dayText: String,
            val isClosed: Boolean,
        ) : OperatingUIEvent()
    }

    sealed class OperatingVmEvent {
        /**
         * message is a string resource id, such as R.string.something_went_wrong_try_again.
         */
        data class ShowError(val message: Int) : OperatingVmEvent()

        data class ShowPickOperatingDialog(val existingModel: OperatingModel) : OperatingVmEvent()

        object ShowAddOperatingDialog : OperatingVmEvent()
    }
}
