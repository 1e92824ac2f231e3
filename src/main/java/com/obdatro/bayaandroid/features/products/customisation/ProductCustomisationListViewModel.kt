/*
 * Holds and edits the list of product option categories shown on a customisation screen. The list
 * arrives through the bundle map, and UI events either change it or request navigation through VM
 * events. Those events are opening an edit screen, starting an add with a blank category that has
 * a fresh negative id, or closing with the final list. Deleting pushes new state, while an update
 * skips state and closes the screen with the merged list.
 */
package com.obdatro.bayaandroid.features.products.customisation

import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import timber.log.Timber

class ProductCustomisationListViewModel :
    BaseViewModel<ProductCustomisationListViewModel.ProductCustomisationListState, ProductCustomisationListViewModel.ProductCustomisationListVmEvent, ProductCustomisationListViewModel.ProductCustomisationListUIEvent>() {

    data class ProductCustomisationListState(
        val categories: List<ProductOptionCategoryDisplayModel>
    )

    sealed class ProductCustomisationListVmEvent {
        data class OpenEditCustomisation(val item: ProductOptionCategoryDisplayModel) : ProductCustomisationListVmEvent()
        data class InitiateAddItem(val temporaryItem: ProductOptionCategoryDisplayModel) : ProductCustomisationListVmEvent()
        data class CloseScreen(val list: List<ProductOptionCategoryDisplayModel>) : ProductCustomisationListVmEvent()
    }

    sealed class ProductCustomisationListUIEvent {

        data class ItemClicked(
            val item: ProductOptionCategoryDisplayModel
        ) : ProductCustomisationListUIEvent()

        data class ItemDeleted(
            val item: ProductOptionCategoryDisplayModel
        ) : ProductCustomisationListUIEvent()

        data class ItemUpdated(
            val item: ProductOptionCategoryDisplayModel
        ) : ProductCustomisationListUIEvent()


        object AddItemClick : ProductCustomisationListUIEvent()

        object OnBackPress : ProductCustomisationListUIEvent()
    }


    /**
     * Lowest id handed out so far; while it is zero, the first generated id is -1.
     */
    private var decrementalId = 0


    // Negative ids mark items that were created locally and not yet saved
    private val nextDecrementalId: Int
        get() {
            // Each read of nextDecrementalId lowers the counter first, so ids run -1, -2, -3 and
            // never repeat within this view model.
            decrementalId--
            return decrementalId
        }


    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)

        if (bundleMap.containsKey("existing-product-customisation-list")) {
            Timber.d("receiving map: $bundleMap")
            val list = bundleMap["existing-product-customisation-list"]
            // A value that is not an array of this model becomes an empty list. Example: ids 5, -2
            // and -7 set the counter to -7, so the next added item gets -8; all-positive ids set
            // it to 0.
            val existingList = (list as? Array<ProductOptionCategoryDisplayModel>)
                ?: emptyArray()
            // New items get ids below those of the unsaved items already in the list.
            decrementalId = existingList.minOfOrNull { it.id }?.coerceAtMost(0) ?: 0
            nextState(ProductCustomisationListState(existingList.toList()))
        }
    }

    override fun onUIEvent(event: ProductCustomisationListUIEvent) {
        when (event) {
            is ProductCustomisationListUIEvent.ItemDeleted -> {
                nonNullLatestData {
                    // Every entry sharing the deleted item's id is dropped, including duplicates;
                    // an unknown id leaves the list unchanged.
                    val newList = it.categories.filter { item ->
                        item.id != event.item.id
                    }
                    nextState(ProductCustomisationListState(newList))
                }
            }
            is ProductCustomisationListUIEvent.ItemUpdated -> {
                nonNullLatestData {
                    var wasAlreadyInCollection = false
                    // Every entry with a matching id is replaced in place; if none matches, the
                    // item is appended at the end as a new category.
                    val updatedList = it.categories.map { item->
                        return@map if (item.id == event.item.id){
                            wasAlreadyInCollection = true
                            event.item
                        }else{
                            item
                        }
                    }.toMutableList()

                    if (!wasAlreadyInCollection){
                        updatedList.add(event.item)
                    }

                    // The merged list is not stored as state; it leaves only with the close event.
                    nextVmEvent(ProductCustomisationListVmEvent.CloseScreen(updatedList))
                }
            }
            is ProductCustomisationListUIEvent.OnBackPress -> {
                nonNullLatestData {
                    // Going back hands out the current list as it stands.
                    nextVmEvent(ProductCustomisationListVmEvent.CloseScreen(it.categories))
                }
            }
            is ProductCustomisationListUIEvent.ItemClicked -> nextVmEvent(
                ProductCustomisationListVmEvent.OpenEditCustomisation(
                    event.item
                )
            )
            is ProductCustomisationListUIEvent.AddItemClick -> {
                nonNullLatestData {
                    // Each add click uses up one id, even if the blank item is never saved.
                    nextVmEvent(ProductCustomisationListVmEvent.InitiateAddItem(ProductOptionCategoryDisplayModel(nextDecrementalId, "", emptyList())))
                }
            }
        }
    }
}
