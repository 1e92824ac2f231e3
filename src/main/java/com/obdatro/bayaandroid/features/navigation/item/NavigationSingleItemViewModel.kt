/*
 * Loads one kind of navigation target (products, categories or pages), chosen by a value in the
 * screen's bundle, and turns each record into a SingleItemViewModel with a name, a Long id and an
 * optional image. handleBundleMap picks the fetch. Each fetch shows a loading indicator, calls its
 * repository inside viewModelCatchingScope, publishes a State and hides the indicator on both the
 * success and the error path. A later tap by index is resolved against the latest State and sent
 * out as an ItemSelected event.
 */
package com.obdatro.bayaandroid.features.navigation.item

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType
import com.obdatro.bayaandroid.repositories.CategoryRepository
import com.obdatro.bayaandroid.repositories.PagesRepository
import com.obdatro.bayaandroid.repositories.ProductRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class NavigationSingleItemViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val productRepository: ProductRepository,
    private val pageRepository: PagesRepository,
    private val categoryRepository: CategoryRepository
) : BaseViewModel<NavigationSingleItemViewModel.State, NavigationSingleItemViewModel.VmEvent, NavigationSingleItemViewModel.UIEvent>() {

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // The caller must put a SupportedNavigationMenuType under PICKING_ITEM_TYPE, because a
        // missing or differently typed value makes this non-null cast throw.
        val type = bundleMap[PICKING_ITEM_TYPE] as SupportedNavigationMenuType

        // Any other menu type only logs, so no fetch runs and no State is published.
        return when (type) {
            SupportedNavigationMenuType.PRODUCT -> fetchProducts()
            SupportedNavigationMenuType.COLLECTION -> fetchCategories()
            SupportedNavigationMenuType.PAGE -> fetchPages()
            else -> Timber.d("Nothing to pick")
        }
    }

    /**
     * Yields 0 for unhandled types, but it is only called with the three constants that have a
     * resource.
     */
    private fun SupportedNavigationMenuType.toToolbarTitle(): Int = when (this) {
        SupportedNavigationMenuType.PRODUCT -> R.string.navigation_item_pick_product
        SupportedNavigationMenuType.COLLECTION -> R.string.navigation_item_pick_collection
        SupportedNavigationMenuType.PAGE -> R.string.navigation_item_pick_page
        else -> 0
    }

    private fun fetchProducts() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            // Products and categories are fetched by businessId, while pages use webId.
            val productResponseModel = productRepository.getProducts(businessAndWebId.businessId)
            // A product with no preview images gets a null image, and otherwise the first
            // preview's image is used.
            val singleItemData = productResponseModel.products.map { product ->
                SingleItemViewModel(
                    name = product.name,
                    id = product.id,
                    image = product.previewImages.firstOrNull()?.image
                )
            }
            // State arguments are ordered as title, items, type and empty-result message, so an
            // empty list still gets a message resource.
            nextState(
                State(
                    SupportedNavigationMenuType.PRODUCT.toToolbarTitle(),
                    singleItemData,
                    SupportedNavigationMenuType.PRODUCT,
                    R.string.no_products_message
                )
            )
            hideProcessing()
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

    private fun fetchPages() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val pageResponseModel = pageRepository.getPages(businessAndWebId.webId)
            // Pages carry no image, so every page entry gets null.
            val singleItemData = pageResponseModel.results.map { page ->
                SingleItemViewModel(
                    name = page.title,
                    id = page.id,
                    image = null
                )
            }
            nextState(
                State(
                    SupportedNavigationMenuType.PAGE.toToolbarTitle(),
                    singleItemData,
                    SupportedNavigationMenuType.PAGE,
                    R.string.no_page_message
                )
            )
            hideProcessing()
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

    private fun fetchCategories() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val categoryResponseModel =
                categoryRepository.getCategories(businessAndWebId.businessId)
            // Category ids are widened with toLong so all three sources share
            // SingleItemViewModel's Long id.
            val singleItemData = categoryResponseModel.categories.map { category ->
                SingleItemViewModel(
                    name = category.title,
                    id = category.id.toLong(),
                    image = category.image
                )
            }
            nextState(
                State(
                    SupportedNavigationMenuType.COLLECTION.toToolbarTitle(),
                    singleItemData,
                    SupportedNavigationMenuType.COLLECTION,
                    R.string.no_category_message
                )
            )
            hideProcessing()
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.OnBackPress -> {
                // no-op
            }
            is UIEvent.ItemTapped -> {
                // The tapped index is looked up in the latest items without a bounds check. It
                // must come from the list currently shown, or the lookup throws.
                nonNullLatestData {
                    nextVmEvent(
                        VmEvent.ItemSelected(
                            it.items[event.index],
                            it.type,
                            it.items[event.index].name
                        )
                    )
                }
            }
        }
    }

    sealed class UIEvent {
        object OnBackPress : UIEvent()
        data class ItemTapped(val index: Int) : UIEvent()
    }

    data class State(
        val toolbarTitle: Int,
        val items: List<SingleItemViewModel>,
        val type: SupportedNavigationMenuType,
        val noResultTextResource: Int
    )

    /**
     * Events sent from the view model to the screen.
     */
    sealed class VmEvent {
        /**
         * The field named id holds the whole selected item, not just its numeric id. prefillName
         * repeats that item's name.
         */
        data class ItemSelected(
            val id: SingleItemViewModel,
            val type: SupportedNavigationMenuType,
            val prefillName: String?
        ) : VmEvent()
    }
}
