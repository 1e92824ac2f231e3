/*
 * Loads the home product arrangement options for the web id and lets the user pick one and save
 * it. The options are held in State with the selected option and the item count. UI events come in
 * through onUIEvent. Applying an option first emits a dialog event, and the chosen count comes
 * back as ConfirmItemCount, which saves through the repository and updates State. Back press emits
 * Close carrying the selected arrangement and count. Both repository calls show a processing
 * message before they start and hide it on success and on failure.
 */
package com.obdatro.bayaandroid.features.homearragement.products

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeItemCountModel
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementDisplayModel
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementModel
import com.obdatro.bayaandroid.features.homearragement.products.model.ItemCountSelectionType
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class HomeProductArrangementViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val homeArrangementRepository: HomeArrangementRepository,
    private val router: Router
) :
    BaseViewModel<HomeProductArrangementViewModel.State, HomeProductArrangementViewModel.VmEvent, HomeProductArrangementViewModel.UIEvent>() {

    /**
     * Fetching starts at construction, so the options load without any UI event.
     */
    init {
        fetchOptions()
    }

    sealed class UIEvent {
        data class ApplyArrangement(val index: Int) : UIEvent()
        data class PreviewArrangement(val index: Int) : UIEvent()
        data class ConfirmItemCount(val arrangementIndex: Int, val type: ItemCountSelectionType) :
            UIEvent()

        object BackPress : UIEvent()
    }

    sealed class VmEvent {
        data class ShowSelectItemCountDialog(val selectedArrangementIndex: Int) : VmEvent()
        data class Close(
            val selectedArrangement: HomeProductArrangementModel,
            val countModel: HomeItemCountModel
        ) : VmEvent()
    }

    data class State(
        val optionList: List<HomeProductArrangementDisplayModel>,
        val count: HomeItemCountModel
    )

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.ApplyArrangement -> {
                // Nothing is saved here; the index goes out with the dialog event and comes back
                // as ConfirmItemCount.arrangementIndex.
                nextVmEvent(VmEvent.ShowSelectItemCountDialog(event.index))
            }
            is UIEvent.BackPress -> {
                // first throws NoSuchElementException if no option has isSelected set, for example
                // when no option type matched the default type in fetchOptions.
                nonNullLatestData { state ->
                    nextVmEvent(
                        VmEvent.Close(
                            state.optionList.first { it.isSelected }.item,
                            state.count
                        )
                    )
                }
            }
            is UIEvent.PreviewArrangement -> {
                nonNullLatestData { state ->
                    val option = state.optionList[event.index].item
                    Timber.d("previewing url ${option.previewUrl}")
                    router.openPreviewActivity(option.name,option.previewUrl)
                }
            }
            is UIEvent.ConfirmItemCount -> {
                nonNullLatestData { state ->
                    applyArrangement(state.optionList[event.arrangementIndex].item, event.type)
                }
            }
        }
    }

    private fun applyArrangement(
        arrangement: HomeProductArrangementModel,
        itemCountType: ItemCountSelectionType
    ) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            // The API takes -2 for the theme default and -1 for all items
            val count = when (itemCountType) {
                is ItemCountSelectionType.ThemeDefault -> {
                    -2
                }
                is ItemCountSelectionType.All -> {
                    -1
                }
                is ItemCountSelectionType.NCount -> {
                    itemCountType.count
                }
            }
            // The count sent is the mapped value, so NCount(8) sends 8, All sends -1 and
            // ThemeDefault sends -2.
            val response = homeArrangementRepository.saveHomeProductArrangement(
                businessAndWebId.webId,
                arrangement.type,
                count
            )
            // State takes its count from the response rather than from the value sent.
            nonNullLatestData { state ->
                nextState(
                    State(
                        state.optionList.map {
                            // Selection is reset by type rather than by index, so every option
                            // whose type equals the saved arrangement's type is marked selected
                            // and all others are cleared.
                            it.copy(isSelected = it.item.type == arrangement.type)
                        },
                        response.homeProductCount
                    )
                )
            }
            hideProcessing()
        }, {
            // On failure State is left as it was, so the previous selection and count remain.
            Timber.e(it)
            hideProcessing()
        })
    }

    private fun fetchOptions() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val response =
                homeArrangementRepository.getHomeProductArrangementOptions(businessAndWebId.webId)

            Timber.d("options $response")
            nextState(State(
                response.optionList.map {
                    // An option starts selected when its type equals the response's default type.
                    HomeProductArrangementDisplayModel(
                        it,
                        it.type == response.defaultType.type
                    )
                },
                response.defaultItemCount
            ))
            hideProcessing()
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

}
