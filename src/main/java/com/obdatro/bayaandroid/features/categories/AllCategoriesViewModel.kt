/*
 * Backs a screen where a business's categories are listed, marked as selected, edited, reordered
 * and saved in a new sequence. Loading starts when handleBundleMap passes in the preselected ids.
 * The repository result becomes a CategoryState of display models, each flagged selected when its
 * id is among those ids. onUIEvent derives each new state from the latest one through nextState,
 * or emits one-off VMEvents for navigation and for returning the selection. Dragging only reorders
 * local state; the order is persisted by a separate repository call triggered by
 * SaveSequenceTapped.
 */
package com.obdatro.bayaandroid.features.categories

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.features.categories.model.CategoryDisplayModel
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.repositories.CategoryRepository
import com.obdatro.bayaandroid.utils.categorySortAccordingTo
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class AllCategoriesViewModel(
    businessAndWebId: BusinessAndWebId,
    private val catRepository: CategoryRepository,
    analyticsUtils: AnalyticsUtils
) :
    BaseViewModel<AllCategoriesViewModel.CategoryState, AllCategoriesViewModel.VMEvent, AllCategoriesViewModel.UIEvent>() {

    companion object {
        /**
         * Key in the bundle map whose value is read as the list of preselected category ids.
         */
        const val SELECTED_CATS = "SELECTED_CATS"
    }

    /**
     * Read once at construction; both repository calls use this id.
     */
    private val businessId = businessAndWebId.businessId

    init {
        // Logged each time the view model is created, before any category data loads.
        analyticsUtils.logEvent(AnalyticsEvents.CategoryViewEvent)
    }

    /**
     * Selection comes only from the ids passed in: with ids [3, 7] and loaded categories 3, 5 and
     * 7, categories 3 and 7 start selected and 5 does not.
     */
    private fun getAllCategories(selectedCategories: List<Int>) {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val categories = catRepository.getCategories(businessId)
            // hideProcessing is called on both the success path and the failure path, so the
            // loading indicator is cleared either way.
            hideProcessing()
            val categoriesDisplay = categories.categories.map {
                CategoryDisplayModel(
                    it,
                    selectedCategories.contains(it.id)
                )
            }
            nextState(CategoryState(categoriesDisplay))
        }, { th ->
            hideProcessing()
            th.printStackTrace()
            showError(R.string.something_went_wrong_try_again)
        })
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // A missing key or a non-List value gives an empty list, so no category starts selected;
        // only the List type is checked at runtime, not the element type.
        val selectedCat = bundleMap[SELECTED_CATS] as? List<Int> ?: emptyList()
        getAllCategories(selectedCat)
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.DeletedCat -> {
                nonNullLatestData { state ->
                    val finalState =
                        state.categories.filter { it.categoryModel.id != event.categoryModel.id }
                    nextState(CategoryState(finalState))
                }
            }
            is UIEvent.UpdatedCat -> {
                // The matching entry is replaced but keeps its selection flag. If no entry
                // matches, the category is treated as new and inserted unselected at the top; for
                // example, ids [1, 2] updated with id 4 become [4, 1, 2].
                nonNullLatestData { state ->
                    var isFound = false
                    val finalState = state.categories.map {
                        if (it.categoryModel.id == event.categoryModel.id) {
                            isFound = true
                            CategoryDisplayModel(
                                event.categoryModel,
                                it.isSelected
                            )
                        } else {
                            it
                        }
                    }.toMutableList()
                    if (!isFound) finalState.add(
                        0,
                        CategoryDisplayModel(
                            event.categoryModel,
                            false
                        )
                    )
                    nextState(CategoryState(finalState))
                }
            }
            is UIEvent.CatItemClick -> {
                // State is left unchanged; only the view is told to open the editor.
                nextVmEvent(VMEvent.OpenEditCat(event.categoryModel))
            }
            is UIEvent.CatSelectItemClick -> {
                nonNullLatestData { state ->
                    val finalState = state.categories.map {
                        if (it.categoryModel.id == event.categoryModel.id) {
                            // Toggles the flag, so a second click on the same category restores
                            // the previous selection.
                            it.copy(isSelected = !it.isSelected)
                        } else {
                            it
                        }
                    }
                    nextState(CategoryState(finalState))
                }
            }
            is UIEvent.BackPress -> {
                nonNullLatestData { state ->
                    val selected =
                        state.categories.filter { it.isSelected }.map { it.categoryModel }
                    nextVmEvent(VMEvent.ReturnSelectedCategories(selected))
                }
            }
            is UIEvent.BlockMoved -> {
                nonNullLatestData { state ->
                    val fromCat = state.categories[event.fromIndex]
                    // Both indices refer to the current list and must lie within it. The item is
                    // removed first and then inserted into the shortened list: [A, B, C, D] moved
                    // from 0 to 2 gives [B, C, D] and then [B, C, A, D].
                    val newState = state.categories.toMutableList().apply {
                        removeAt(event.fromIndex)
                        add(event.toIndex, fromCat)
                    }
                    nextState(state.copy(categories = newState))
                }
            }
            is UIEvent.SaveSequenceTapped -> {
                // The sequence is supplied by the view rather than read from state.
                saveCategorySequence(event.latestSequence)
            }
            is UIEvent.ErrorOkClick -> {
                // An error before the first load closes the screen; once categories are shown it
                // stays open.
                if (latestData() == null) nextVmEvent(VMEvent.CloseList)
            }
        }
    }

    private fun saveCategorySequence(sequence: List<Int>) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            // Ids are converted from Int to Long for the repository call.
            catRepository.updateCategorySequence(businessId, sequence.map { it.toLong() })
            // The shown order is changed only after the repository call returns. If that call
            // throws, the saved order is shown again and an error is shown.
            nonNullLatestData { state ->
                val finalState = state.copy(categories = state.categories.categorySortAccordingTo(sequence))
                nextState(finalState)
            }
            hideProcessing()
        }, {
            hideProcessing()
            it.printStackTrace()
            nonNullLatestData { state -> nextState(state) }
            showError(R.string.something_went_wrong_try_again)
        })


    }

    /**
     * Events sent by the view; each is handled in onUIEvent.
     */
    sealed class UIEvent {
        data class UpdatedCat(val categoryModel: CategoryModel) : UIEvent()
        data class DeletedCat(val categoryModel: CategoryModel) : UIEvent()
        data class CatItemClick(val categoryModel: CategoryModel) : UIEvent()
        data class CatSelectItemClick(val categoryModel: CategoryModel) : UIEvent()
        data class BlockMoved(val fromIndex: Int, val toIndex: Int) : UIEvent()
        object BackPress : UIEvent()
        data class SaveSequenceTapped(val latestSequence: List<Int>) : UIEvent()
        object ErrorOkClick : UIEvent()
    }

    /**
     * One-off events sent to the view, separate from the state stream.
     */
    sealed class VMEvent {
        data class OpenEditCat(val categoryModel: CategoryModel) : VMEvent()
        data class ReturnSelectedCategories(val selectedCategories: List<CategoryModel>) :
            VMEvent()
        object CloseList : VMEvent()
    }

    /**
     * Holds both the displayed order and the selection flags. Each handler builds a new state
     * instead of changing this list in place.
     */
    data class CategoryState(val categories: List<CategoryDisplayModel>)
}
