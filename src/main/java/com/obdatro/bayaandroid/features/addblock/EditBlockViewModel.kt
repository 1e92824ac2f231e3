/*
 * Loads the business's possible blocks from BlocksRepository, turns them into list rows and
 * publishes them as EditBlockState. A block named as another block's pairBlock is shown in a
 * double row with that block. Clicks toggle a block's selection, and a rearrange result reorders
 * the rows. Saving sends the current rows as a string list and emits an update or finish event.
 * firstFetchBlockIds keeps the rows as loaded or last saved, and a back press compares it with the
 * current state to choose between asking to save and closing.
 */
package com.obdatro.bayaandroid.features.addblock

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.models.AddBlockRecyclerModel
import com.obdatro.bayaandroid.models.UpdateBlockRequestModel
import com.obdatro.bayaandroid.repositories.BlocksRepository
import com.obdatro.bayaandroid.utils.sortAccordingTo
import com.obdatro.bayaandroid.utils.toStringList
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class EditBlockViewModel(
    businessAndWebId: BusinessAndWebId,
    private val blocksRepository: BlocksRepository,
    private val analyticsUtils: AnalyticsUtils
) :
    BaseViewModel<EditBlockViewModel.EditBlockState, EditBlockViewModel.EditBlockVmEvent, EditBlockViewModel.EditBlockViewEvent>() {

    private val businessId = businessAndWebId.businessId
    /**
     * Snapshot of the rows as first fetched and after each successful save. A back press compares
     * it with the current state to detect unsaved changes.
     */
    private val firstFetchBlockIds: MutableList<AddBlockRecyclerModel> = mutableListOf()

    /**
     * The view event is logged and the fetch is started as soon as the view model is built, so no
     * UI event is needed to trigger loading.
     */
    init {
        analyticsUtils.logEvent(AnalyticsEvents.AddBlockViewEvent(businessId, false))
        fetchBlockStates()
    }


    data class EditBlockState(val data: List<AddBlockRecyclerModel>)

    sealed class EditBlockVmEvent {
        data class UpdateAfterSave(val data: List<String>) : EditBlockVmEvent()
        data class FinishAfterSave(val data: List<String>) : EditBlockVmEvent()
        object CloseRearrange : EditBlockVmEvent()
        object CloseScreen : EditBlockVmEvent()
        object AskSave : EditBlockVmEvent()
    }

    sealed class EditBlockViewEvent {
        data class BlockItemClick(val item: AddBlockRecyclerModel.SingleBlockRecyclerModel) :
            EditBlockViewEvent()

        object SaveClick : EditBlockViewEvent()
        data class BackPress(val isArranging: Boolean) : EditBlockViewEvent()
        data class DoneRearrangeClick(val sequence: List<String>) : EditBlockViewEvent()
        object ConfirmCloseOkClick : EditBlockViewEvent()
    }

    private fun getPossibleBlocks(businessId: Long? = null, businessType: String? = null) {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val response = blocksRepository.getAllPossibleBlocks(businessId, businessType)
            val result = mutableListOf<AddBlockRecyclerModel>()
            // Example: blocks [a, b] with a's pairBlock set to b gives pairBlocks [b] and
            // singleBlocks [a], so a and b share one double row. The outer requireNotNull cannot
            // fail, because the filter above kept only ids whose mapping has a pairBlock.
            val pairBlocks = response.blocks.filter {
                response.blocksMapping[it]?.pairBlock != null
            }.map { requireNotNull(requireNotNull(response.blocksMapping[it]).pairBlock) }

            // Blocks that are the pair of another block are shown together with it, not on their own
            val singleBlocks = response.blocks.filter {
                !pairBlocks.contains(it)
            }

            // Ids missing from blocksMapping are skipped by the let. If a pair block has no
            // mapping entry, its partner falls through to a single row and the pair block itself
            // is not shown at all.
            singleBlocks.forEach {
                response.blocksMapping[it]?.let { block ->
                    if (block.pairBlock != null && pairBlocks.contains(block.pairBlock) && response.blocksMapping[block.pairBlock] != null) {
                        val pairBlock = requireNotNull(block.pairBlock)
                        val pairBlockModel = requireNotNull(response.blocksMapping[pairBlock])
                        result.add(
                            AddBlockRecyclerModel.DoubleBlockRecyclerModel(
                                AddBlockRecyclerModel.SingleBlockRecyclerModel(
                                    block.appTitle,
                                    block.icon,
                                    it,
                                    block.isSelected == true || it == "basics",
                                    block.appDescription
                                ),
                                AddBlockRecyclerModel.SingleBlockRecyclerModel(
                                    pairBlockModel.appTitle,
                                    pairBlockModel.icon,
                                    pairBlock,
                                    pairBlockModel.isSelected == true || pairBlock == "basics",
                                    pairBlockModel.appDescription
                                )
                            )
                        )
                    } else {
                        result.add(
                            AddBlockRecyclerModel.SingleBlockRecyclerModel(
                                block.appTitle,
                                block.icon,
                                it,
                                block.isSelected == true || it == "basics",
                                block.appDescription
                            )
                        )
                    }
                }
            }

            // Appended without clearing, which is enough because this loader runs only once, from
            // init.
            firstFetchBlockIds.addAll(result)
            nextState(EditBlockState(result))
            hideProcessing()

        }) {
            // A failed load leaves no usable state, so the screen is closed instead of showing an
            // empty list.
            it.printStackTrace()
            hideProcessing()
            nextVmEvent(EditBlockVmEvent.CloseScreen)
        }

    }

    private fun fetchBlockStates() {
        getPossibleBlocks(businessId)
    }

    /**
     * Returns a new row with selected flipped when the ids match, otherwise the same instance.
     * This lets one helper be applied blindly to every single row and to both halves of a double
     * row.
     */
    private fun checkSingleItem(
        item: AddBlockRecyclerModel.SingleBlockRecyclerModel,
        selectedItem: AddBlockRecyclerModel.SingleBlockRecyclerModel
    ): AddBlockRecyclerModel.SingleBlockRecyclerModel {
        return if (selectedItem.id == item.id) {
            AddBlockRecyclerModel.SingleBlockRecyclerModel(
                selectedItem.title,
                selectedItem.iconDrawable,
                selectedItem.id,
                !selectedItem.selected,
                selectedItem.subtitle
            )
        } else {
            item
        }
    }

    override fun onUIEvent(event: EditBlockViewEvent) {
        when (event) {
            is EditBlockViewEvent.BlockItemClick -> {
                // Clicks on "basics" are ignored so that it stays selected.
                if (event.item.id != "basics") {
                    val data =
                        requireNotNull(latestData()).data.map {
                            when (it) {
                                is AddBlockRecyclerModel.SingleBlockRecyclerModel -> checkSingleItem(
                                    it,
                                    event.item
                                )
                                is AddBlockRecyclerModel.DoubleBlockRecyclerModel -> {
                                    // Each half of a double row is checked on its own, so clicking
                                    // one block of a pair toggles only that block.
                                    AddBlockRecyclerModel.DoubleBlockRecyclerModel(
                                        checkSingleItem(
                                            it.firstItem,
                                            event.item
                                        ), checkSingleItem(it.secondItem, event.item)
                                    )
                                }
                            }
                        }
                    nextState(EditBlockState(data))
                }
            }
            EditBlockViewEvent.SaveClick -> {
                saveBlocks(false)
            }
            is EditBlockViewEvent.BackPress -> {
                // While in rearrange mode, back only leaves that mode and never asks about saving.
                if (event.isArranging)
                    nextVmEvent(EditBlockVmEvent.CloseRearrange)
                else if (firstFetchBlockIds != nonNullLatestData().data) {
                    nextVmEvent(EditBlockVmEvent.AskSave)
                } else {
                    nextVmEvent(EditBlockVmEvent.CloseScreen)
                }
            }
            EditBlockViewEvent.ConfirmCloseOkClick -> {
                // Confirming the close dialog saves first, and the screen finishes only after the
                // save succeeds.
                saveBlocks(true)
            }
            is EditBlockViewEvent.DoneRearrangeClick -> {
                // Rows are reordered to follow the id sequence returned by the rearrange view.
                nonNullLatestData { state ->
                    nextState(
                        state.copy(
                            state.data.sortAccordingTo(
                                event.sequence
                            )
                        )
                    )
                }
            }
        }
    }

    private fun saveBlocks(closeAfterSaving: Boolean) {
        showProcessing(R.string.saving)
        // With no state yet this falls back to an empty list, which is then both logged and sent.
        val data = latestData()?.data?.toStringList() ?: listOf()
        analyticsUtils.logEvent(AnalyticsEvents.AddBlockSaveEvent(businessId, data, false))
        val requestModel = UpdateBlockRequestModel(businessId, data, true)
        viewModelCatchingScope({
            blocksRepository.updateBlocks(businessId, requestModel)
            // The snapshot takes the rows current when the request completes. After this, a back
            // press without further edits closes without asking.
            firstFetchBlockIds.clear()
            firstFetchBlockIds.addAll(latestData()?.data ?: listOf())
            if (closeAfterSaving)
                nextVmEvent(EditBlockVmEvent.FinishAfterSave(data))
            else
                nextVmEvent(EditBlockVmEvent.UpdateAfterSave(data))
            hideProcessing()
        }) {
            it.printStackTrace()
            hideProcessing()
        }
    }

}
