/*
 * Drives the screen that lists a business's updates. It seeds the state from the bundle's block
 * heading and call-to-action, loads the updates from the repository, and then turns each UI event
 * into a one-shot VMEvent or a new immutable UpdateListState. Delete, reorder and title saves call
 * a repository first, inside viewModelCatchingScope with a processing indicator. The local list or
 * title changes only after that call returns. Title saves also write the "updates" key of the
 * shared BusinessCache maps.
 */
package com.obdatro.bayaandroid.features.updates

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.repositories.UpdatesRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.sortAccordingTo
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.google.firebase.crashlytics.FirebaseCrashlytics

class UpdatesListViewModel(
    businessAndWebId: BusinessAndWebId,
    private val updateRepo: UpdatesRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val titlesRepository: TitlesRepository,
    private val deeplinkRoutingHelper: DeeplinkRoutingHelper
) : BaseViewModel<UpdatesListViewModel.UpdateListState, UpdatesListViewModel.VMEvent, UpdatesListViewModel.UIEvent>() {

    private val businessId = businessAndWebId.businessId
    private val webId = businessAndWebId.webId

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)

        // A missing or non-String bundle value becomes an empty string, so the first state always
        // has a heading and a cta, with an empty list until loading finishes.
        val cta = bundleMap["block-cta"] as? String ?: ""
        val heading = bundleMap["block-title"] as? String ?: ""
        nextState(UpdateListState(cta, heading, emptyList()))

        showProcessing(R.string.playing_magic)
        analyticsUtils.logEvent(AnalyticsEvents.UpdatesListViewEvent)

        // The deep-link lookup runs only after the loaded list is stored, so OpenEdit can target
        // only an update in that list. A non-numeric id or an id with no match emits nothing.
        viewModelCatchingScope(
            error = { showError(R.string.something_went_wrong_try_again) },
            func = {
                val list = updateRepo.getBusinessUpdates(businessId)
                nextState(UpdateListState(cta, heading, list))
                hideProcessing()

                // Deep link support: find matching update and open it
                deeplinkRoutingHelper.getValueAndWipe("businessUpdateId")
                    ?.toLongOrNull()
                    ?.let { id -> list.firstOrNull { it.id == id }?.let { nextVmEvent(VMEvent.OpenEdit(it)) } }
            }
        )
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.AddUpdateClick -> nextVmEvent(VMEvent.OpenAdd)
            is UIEvent.EditUpdateClick -> nextVmEvent(VMEvent.OpenEdit(event.item))
            is UIEvent.DeleteUpdateClick -> nextVmEvent(VMEvent.DeleteConfirmDialog(event.item))
            is UIEvent.ItemDeleted -> nonNullLatestData {
                // Removal matches on id, not on object equality, so a stale copy of the item still
                // matches. If no id matches, the list stays the same.
                nextState(it.copy(list = it.list.filter { it.id != event.item.id }))
            }
            is UIEvent.ConfirmDeleteClick -> deleteItem(event.item.id)
            is UIEvent.ItemEdited -> nonNullLatestData {
                // An edit replaces an item with the same id and keeps its position. Any other id
                // is treated as new and put first. With ids [5, 7], an item with id 7 gives [5,
                // 7], and an item with id 9 gives [9, 5, 7].
                if (it.list.map { it.id }.contains(event.item.id))
                    nextState(it.copy(list = it.list.map { if (it.id == event.item.id) event.item else it }))
                else
                    nextState(it.copy(list = it.list.toMutableList().apply { add(0, event.item) })) // new item goes first
            }
            is UIEvent.ErrorOkClick -> {
                // The screen is closed only when no updates are shown, either because there is no
                // state or the list is empty, as after a failed first load. Otherwise nothing
                // happens.
                if (latestData()?.list.orEmpty().isEmpty())
                    nextVmEvent(VMEvent.CloseList)
            }
            is UIEvent.SaveHeadingClick -> {
                showProcessing(R.string.saving)
                // BusinessCache and the state change only after saveTitle returns. The new state
                // keeps the current list, or an empty one if there is no state yet.
                viewModelCatchingScope(
                    error = {
                        hideProcessing()
                        showError(R.string.something_went_wrong_try_again)
                    },
                    func = {
                        titlesRepository.saveTitle(webId, "updates", event.heading, event.cta)
                        BusinessCache.blockTitlesMap.put("updates", event.heading)
                        BusinessCache.blockCtasMap.put("updates", event.cta)
                        hideProcessing()
                        nextState(UpdateListState(event.cta, event.heading, latestData()?.list.orEmpty()))
                    })
            }
            is UIEvent.SaveSequenceTapped -> saveUpdateSequence(event.sequence)
        }
    }

    /**
     * The sequence holds update ids in the order the user arranged them, and it goes to the
     * repository unchanged.
     */
    private fun saveUpdateSequence(sequence: List<Long>) {
        showProcessing(R.string.saving)
        viewModelCatchingScope(
            error = {
                hideProcessing()
                it.printStackTrace()
                nonNullLatestData { nextState(it) }
                showError(R.string.something_went_wrong_try_again)
            },
            func = {
                updateRepo.updateUpdatesSequence(businessId, sequence)
                nonNullLatestData {
                    // The list is reordered locally only after the repository accepts the
                    // sequence. On failure the saved order is shown again, with an error.
                    nextState(it.copy(list = it.list.sortAccordingTo(sequence)))
                }
                hideProcessing()
            }
        )
    }

    /**
     * The delete is keyed by id alone. On failure the exception goes to Crashlytics and the list
     * is left as it was, so the item stays visible.
     */
    private fun deleteItem(id: Long) {
        showProcessing(R.string.deleting)
        viewModelCatchingScope(
            error = {
                hideProcessing()
                FirebaseCrashlytics.getInstance().recordException(it)
                showError(R.string.something_went_wrong_try_again)
            },
            func = {
                updateRepo.deleteBusinessUpdate(businessId, id)
                hideProcessing()
                nonNullLatestData {
                    nextState(it.copy(list = it.list.filter { it.id != id }))
                }
            }
        )
    }

    /**
     * The state is never changed in place. Each change builds a copy and sends it through
     * nextState.
     */
    data class UpdateListState(val cta: String, val heading: String, val list: List<BusinessUpdateModel>)

    /**
     * One-shot commands for the view to open screens or dialogs, or to close the list.
     */
    sealed class VMEvent {
        data class OpenEdit(val target: BusinessUpdateModel) : VMEvent()
        object OpenAdd : VMEvent()
        data class DeleteConfirmDialog(val item: BusinessUpdateModel) : VMEvent()
        object CloseList : VMEvent()
    }

    /**
     * Inputs from the view. ConfirmDeleteClick calls the repository, while ItemDeleted and
     * ItemEdited only patch the local list, with no repository call.
     */
    sealed class UIEvent {
        data class EditUpdateClick(val item: BusinessUpdateModel) : UIEvent()
        data class DeleteUpdateClick(val item: BusinessUpdateModel) : UIEvent()
        data class ConfirmDeleteClick(val item: BusinessUpdateModel) : UIEvent()
        data class ItemDeleted(val item: BusinessUpdateModel) : UIEvent()
        data class ItemEdited(val item: BusinessUpdateModel) : UIEvent()
        object ErrorOkClick : UIEvent()
        object AddUpdateClick : UIEvent()
        data class SaveSequenceTapped(val sequence: List<Long>) : UIEvent()
        data class SaveHeadingClick(val cta: String, val heading: String) : UIEvent()
    }

}
