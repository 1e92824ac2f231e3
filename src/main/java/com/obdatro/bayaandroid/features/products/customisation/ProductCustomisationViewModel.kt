/*
 * Holds the edit state for one product customisation, a title plus a list of options, and turns
 * screen events into new states or closing events. handleBundleMap must run first: it builds the
 * starting state, either from an item being edited or as a blank new one, and keeps a copy in
 * savedState. Each add, delete or rename rebuilds the whole state and recomputes isSaveEnabled. On
 * back press the live state is compared with savedState to choose between asking to save and
 * closing unchanged. Both save events close the screen with the name and options they carry.
 */
package com.obdatro.bayaandroid.features.products.customisation

import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.ProductCustomisationOption
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel

class ProductCustomisationViewModel : BaseViewModel<ProductCustomisationViewModel.ProductCustomisationState,
        ProductCustomisationViewModel.ProductCustomisationVmEvent,
        ProductCustomisationViewModel.ProductCustomisationUIEvent>() {

    /**
     * isSaveEnabled is derived, never set by the UI: every state built here sets it to title not
     * blank and options not empty.
     */
    data class ProductCustomisationState(val title: String,
                                         val options: List<ProductCustomisationOption>,
                                         val isSaveEnabled: Boolean,
                                         val customisationId: Int)

    sealed class ProductCustomisationUIEvent {
        data class OptionNameChange(val name: String): ProductCustomisationUIEvent()
        data class AddNewOption(val text: String): ProductCustomisationUIEvent()
        data class DeleteOption(val id: Long): ProductCustomisationUIEvent()
        data class SaveProductCustomisation(val name: String,
                                            val options: List<ProductCustomisationOption>): ProductCustomisationUIEvent()
        data class ConfirmSaveClick(val name: String,
                                    val options: List<ProductCustomisationOption>): ProductCustomisationUIEvent()
        object ConfirmSaveCancel: ProductCustomisationUIEvent()
        object OnBackPress: ProductCustomisationUIEvent()
    }

    sealed class ProductCustomisationVmEvent {
        data class CloseScreen(val customisationId: Int,
                               val name: String,
                               val options: List<ProductCustomisationOption>): ProductCustomisationVmEvent()
        object CloseScreenNoChange: ProductCustomisationVmEvent()
        object AskSave: ProductCustomisationVmEvent()
    }

    /**
     * Snapshot of the state as first loaded; set only in handleBundleMap and compared with the
     * live state on back press.
     */
    private var savedState: ProductCustomisationState? = null

    // Ids for newly added options count down from -1
    private var decrementalId: Long = 0
    /**
     * Pre-decrement, so from 0 the first call returns -1 and the counter keeps that value; from -2
     * it returns -3.
     */
    private fun getDecrementalId() = --decrementalId

    override fun onUIEvent(event: ProductCustomisationUIEvent) {
        when (event) {
            is ProductCustomisationUIEvent.AddNewOption -> {
                nonNullLatestData { currentState ->
                    val optionsList = currentState.options.toMutableList()
                    // Appends to a copy, so the previous state's list is left as it was.
                    optionsList.add(ProductCustomisationOption(event.text, getDecrementalId()))
                    nextState(ProductCustomisationState(currentState.title, optionsList,
                        currentState.title.isNotBlank() && optionsList.isNotEmpty(), currentState.customisationId))
                }
            }
            is ProductCustomisationUIEvent.OptionNameChange -> {
                nonNullLatestData { currentState ->
                    nextState(ProductCustomisationState(event.name, currentState.options,
                        event.name.isNotBlank() && currentState.options.isNotEmpty(), currentState.customisationId))
                }
            }
            is ProductCustomisationUIEvent.DeleteOption -> {
                nonNullLatestData { currentState ->
                    val remainingOptions = mutableListOf<ProductCustomisationOption>()
                    // Drops every option with the given id; an unknown id leaves the list
                    // unchanged, but a new state is still emitted.
                    currentState.options.forEach {
                        if (it.id != event.id) {
                            remainingOptions.add(it)
                        }
                    }
                    nextState(ProductCustomisationState(currentState.title, remainingOptions,
                        currentState.title.isNotBlank() && remainingOptions.isNotEmpty(), currentState.customisationId))
                }
            }
            is ProductCustomisationUIEvent.SaveProductCustomisation -> {
                // Closes with the name and options carried by the event, not those in the current
                // state; only the customisation id comes from the state.
                nonNullLatestData { currentState ->
                    nextVmEvent(ProductCustomisationVmEvent.CloseScreen(currentState.customisationId, event.name, event.options))
                }
            }
            is ProductCustomisationUIEvent.ConfirmSaveClick -> {
                // Emits the same CloseScreen as SaveProductCustomisation.
                nonNullLatestData { currentState ->
                    nextVmEvent(ProductCustomisationVmEvent.CloseScreen(currentState.customisationId, event.name, event.options))
                }
            }
            is ProductCustomisationUIEvent.ConfirmSaveCancel -> {
                // Closes with no change whatever the current state holds.
                nextVmEvent(ProductCustomisationVmEvent.CloseScreenNoChange)
            }
            is ProductCustomisationUIEvent.OnBackPress -> {
                nonNullLatestData { currentState ->
                    if (currentState != savedState &&
                        currentState.title.isNotBlank() && currentState.options.isNotEmpty()) {
                        nextVmEvent(ProductCustomisationVmEvent.AskSave)
                    } else {
                        nextVmEvent(ProductCustomisationVmEvent.CloseScreenNoChange)
                    }
                }
            }
        }
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        if (bundleMap.containsKey("editing-item")) {
            val editingItem =
                bundleMap["editing-item"] as ProductOptionCategoryDisplayModel
            val productCustomisationState = ProductCustomisationState(editingItem.name,
                editingItem.options, editingItem.name.isNotBlank() && editingItem.options.isNotEmpty(), editingItem.id)
            savedState = productCustomisationState
            // Starts the counter at the lowest existing id, capped at 0, so new ids never collide
            // with earlier negative ones: ids 5, -2 and 7 give -2, so the next new option gets -3;
            // all-positive ids give 0, then -1.
            decrementalId = editingItem.options.fold(0L) { acc, option -> minOf(acc, option.id) }
            nextState(productCustomisationState)
        } else {
            val productCustomisationState =
                ProductCustomisationState("", listOf(), false, -1)
            savedState = productCustomisationState
            nextState(productCustomisationState)
        }
    }
}
