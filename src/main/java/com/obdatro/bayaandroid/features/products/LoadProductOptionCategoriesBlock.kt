/*
 * Fetches a product's option categories from the repository and merges them into the edit-product
 * screen state. The class is invoked as a suspend operator, and the top-level function wraps that
 * call as a coroutine block. The callback passed to nonNullLatestData receives the current state
 * and turns each category into a display model with its resolved options. It then emits the new
 * state and stores that same state as lastSavedState.
 */
package com.obdatro.bayaandroid.features.products

import com.obdatro.bayaandroid.data.models.ProductCustomisationOption
import kotlinx.coroutines.CoroutineScope
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import timber.log.Timber

internal class LoadProductOptionCategoriesBlock(
    private val viewModel: EditProductViewModel,
    private val productId: Long,
) {

    suspend operator fun invoke() {
        // The call suspends until the repository returns, and only then is the state touched, so a
        // failure here leaves the state unchanged.
        val optionCategories = viewModel.productRepository.getProductOptionCategories(
            productId = productId,
            businessId = viewModel.businessId,
        )

        Timber.d("option categories $optionCategories")

        // Option ids missing from optionsMap are filtered out before lookup, so requireNotNull
        // never throws. For example, optionIds [1, 2] with only 1 in the map yield a single
        // option.
        viewModel.nonNullLatestData { currentState ->
            val productOptions = optionCategories.optionCategories.map { optionCategory ->
                ProductOptionCategoryDisplayModel(
                    id = optionCategory.id,
                    name = optionCategory.name,
                    options = optionCategory.optionIds
                        .filter { optionId ->
                            optionCategories.optionsMap.containsKey(optionId)
                        }
                        .map { optionId ->
                            requireNotNull(optionCategories.optionsMap[optionId]).let { optionModel ->
                                ProductCustomisationOption(
                                    name = optionModel.name,
                                    id = optionModel.id,
                                )
                            }
                        }
                )
            }

            // The loading flag is cleared in the same copy that adds the options.
            val newState = currentState.copy(
                productOptions = productOptions,
                isProductOptionsLoading = false,
            )
            viewModel.nextState(
                newState
            )

            // lastSavedState and the emitted state are the same object, so both show the loaded
            // options.
            viewModel.lastSavedState = newState
        }
    }
}

/**
 * The coroutine block EditProductViewModel.loadProductOptionCategories launches.
 */
internal fun loadProductOptionCategoriesAction(
    viewModel: EditProductViewModel,
    productId: Long,
): suspend CoroutineScope.() -> Unit = { LoadProductOptionCategoriesBlock(viewModel, productId)() }
