/*
 * Holds the footer columns of one web id, loading them from FooterRepository and wrapping each in
 * a display model with a local id. UI events edit, add, delete or reorder the list; each edit
 * builds the whole new list and passes it to saveFooterList, which writes it to the repository and
 * only then publishes DataState or NoResultState. If a save fails the list is reloaded from the
 * repository. Every state carries the footer preview URL so saving and the preview action can read
 * it whichever state is current. Other events are answered with VmEvents for the fragment or with
 * Router calls.
 */
package com.obdatro.bayaandroid.features.footer

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.FooterColumnModel
import com.obdatro.bayaandroid.data.models.FooterColumnRequestModel
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.repositories.FooterRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

private const val MAX_NUMBER_OF_COLUMNS = 3

class FooterColumnViewModel(private val businessAndWebId: BusinessAndWebId, private val router: Router, private val footerRepository: FooterRepository) :
    BaseViewModel<FooterColumnViewModel.State, FooterColumnViewModel.VmEvent,
        FooterColumnViewModel.UIEvent>() {


    /**
     * id comes from idGenerator, not from the repository; it lets an edited column replace the
     * right entry and is dropped before saving or handing the list out.
     */
    data class FooterColumnDisplayModel(val id:Long, val footerColumnModel: FooterColumnModel)

    // VmState
    sealed class State {

        /**
         * Kept on both states so a save that produces an empty list can still build NoResultState
         * with the same URL.
         */
        abstract val footerPreviewUrl: String

        data class DataState(val footerColumns: List<FooterColumnDisplayModel>,
                             override val footerPreviewUrl: String) : State()
        data class NoResultState(override val footerPreviewUrl: String) : State()
    }

    // VmEvent
    sealed class VmEvent {
        object ShowCreateFooterColumnBottomSheet : VmEvent()
        data class ShowMaxNumberHit(val maxNumber: Int) : VmEvent()
        data class ShowCreateFooterColumnBottomSheetNavigationMenu(val model: FooterColumnDisplayModel) : VmEvent()
        data class UpdateFooterList(val footerColumns: List<FooterColumnModel>) : VmEvent()
    }

    // UIEvent
    sealed class UIEvent {
        data class ItemDeleted(val index: Int) : UIEvent()
        data class ItemTapped(val index: Int) : UIEvent()
        object SelectMenuTapped : UIEvent()
        data class OnFooterColumnSaved(val existingId: Long?, val title: String, val navigationMenuModel: NavigationMenuModel) : UIEvent()
        object CreateClick : UIEvent()
        data class ReorderingDone(val footerColumns: List<FooterColumnDisplayModel>) : UIEvent()
        object OnBackPress : UIEvent()
        data class FooterPreviewClick(val title: String) : UIEvent()
    }

    // Each read hands out the next local id
    private var idGenerator = 0L
        get() {
            // Post-increment returns the current value and then advances it: reads give 0, then 1,
            // then 2.
            return field ++
        }

    /**
     * An empty DataState with a blank preview URL is set first, so handlers see a state while the
     * load runs.
     */
    init {
        // update state to value to DataState with empty list
        nextStateImmediate(State.DataState(listOf(), ""))
        // load the footer columns and update state
        getFooterColumnList()
    }

    private fun getFooterColumnList() {

        viewModelCatchingScope({

            showProcessing(R.string.loading_dots)

            val footerDetail = footerRepository.getFooterDetails(businessAndWebId.webId)

            // An empty column list shows the empty view and keeps the preview URL.
            if (footerDetail.footerColumns.isEmpty()) {
                nextStateSuspend(State.NoResultState(footerDetail.footerPreviewUrl))
            } else {
                // Each column reads idGenerator once; three columns on first load get ids 0, 1, 2,
                // and a later reload gives 3, 4, 5, so ids are not stable across reloads.
                nextStateSuspend(State.DataState(footerDetail.footerColumns.map { model -> FooterColumnDisplayModel(idGenerator, model) }, footerDetail.footerPreviewUrl))
            }

            hideProcessing()

        }) { ex ->
            Timber.e(ex)
            hideProcessing()
        }

    }

    /**
     * List order becomes the stored order, since the request list is mapped in order; the new
     * state is published only after the repository call returns.
     */
    private fun saveFooterList(latestList: List<FooterColumnDisplayModel>) {
        nonNullLatestData { state ->
            viewModelCatchingScope({

                showProcessing(R.string.saving)

                // Only the title and the navigation menu id of each column are sent; local ids are
                // not.
                val requestList = latestList.map { FooterColumnRequestModel(title = it.footerColumnModel.title,
                        navigationMenuId = it.footerColumnModel.navigationMenu.id) }

                footerRepository.updateFooterDetails(businessAndWebId.webId, requestList, null)

                Timber.d("save footer done")

                // Saving an empty list, such as after deleting the last column, switches to
                // NoResultState.
                if (latestList.isEmpty()) {
                    nextStateSuspend(State.NoResultState(state.footerPreviewUrl))
                } else {
                    nextStateSuspend(State.DataState(latestList, state.footerPreviewUrl))
                }

                hideProcessing()

            }) { err ->
                Timber.e(err, "save footer column issue ${err.message}")
                hideProcessing()
                // Reload so the shown list matches what is stored
                getFooterColumnList()
            }
        }
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.ReorderingDone -> {
                // Save the reordered list
                saveFooterList(event.footerColumns)
            }
            is UIEvent.OnFooterColumnSaved -> {
                // The update starts from the current DataState list, or an empty list in
                // NoResultState.
                nonNullLatestData { state ->
                    var latestFooterColumnList = (state as? State.DataState)?.footerColumns ?: listOf()

                    val existingId = event.existingId
                    if(existingId != null) {
                        // Edit mode, we need to replace which has existing id to the new ones
                        latestFooterColumnList = latestFooterColumnList.map {
                            // If no entry has existingId, the mapped list equals the old one and
                            // it is still saved.
                            if(it.id == existingId) {
                                FooterColumnDisplayModel(existingId,
                                        FooterColumnModel(event.title,
                                                event.navigationMenuModel))
                            } else {
                                it
                            }
                        }
                    } else {
                        // Add mode
                        val latestId = idGenerator
                        Timber.d("latest id is $latestId")
                        latestFooterColumnList = latestFooterColumnList.toMutableList().apply {
                            add(FooterColumnDisplayModel(latestId,
                                    FooterColumnModel(event.title, event.navigationMenuModel)))
                        }
                    }


                    saveFooterList(latestFooterColumnList)
                }
            }
            is UIEvent.ItemDeleted -> {
                nonNullLatestData { state ->
                    val latestFooterColumnList = (state as? State.DataState)?.footerColumns ?: listOf()
                    // Drops the entry at that position: [a, b, c] with index 1 gives [a, c]; an
                    // index outside the list leaves it unchanged.
                    val newFooterColumnList = latestFooterColumnList.filterIndexed { index, _ ->
                        index != event.index
                    }

                    // Emit the result first so it would refresh UI immediately
                    nextStateImmediate(State.DataState(newFooterColumnList, state.footerPreviewUrl))
                    // Save API
                    saveFooterList(newFooterColumnList)
                }

            }
            is UIEvent.ItemTapped -> {
                nonNullLatestData { state ->
                    val footerColumnList = (state as? State.DataState)?.footerColumns ?: listOf()
                    // event.index is a position in the current list, so the tapped column is
                    // looked up by index, not by id.
                    nextVmEvent(VmEvent.ShowCreateFooterColumnBottomSheetNavigationMenu(footerColumnList[event.index]))
                }
            }
            is UIEvent.SelectMenuTapped -> {
                router.openNavigationActivity(true, null)
            }
            is UIEvent.CreateClick -> {
                nonNullLatestData { state ->
                    val size = (state as? State.DataState)?.footerColumns?.size ?: 0
                    // NoResultState counts as 0 columns; with 3 columns already,
                    // ShowMaxNumberHit(3) is sent instead of opening the editor.
                    if (size >= 3) {
                        nextVmEvent(VmEvent.ShowMaxNumberHit(3))
                    } else {
                        nextVmEvent(VmEvent.ShowCreateFooterColumnBottomSheet)
                    }
                }

            }
            is UIEvent.FooterPreviewClick -> {
                // Opens the preview with the URL from the latest state and the title the fragment
                // passed.
                nonNullLatestData { state ->
                    router.openGenericWebView(state.footerPreviewUrl, event.title)
                }
            }
            is UIEvent.OnBackPress -> {
                nonNullLatestData { state ->
                    val footerColumnList = (state as? State.DataState)?.footerColumns ?: listOf()
                    // The local ids are stripped so the activity receives plain FooterColumnModel
                    // values in list order.
                    nextVmEvent(VmEvent.UpdateFooterList(footerColumnList.map { it.footerColumnModel }))
                }
            }

        }
    }

}
