/*
 * Drives the products main page of a website editor. handleBundleMap reads a block heading and CTA
 * from the bundle and calls loadWebsiteCurrency, which fetches website settings and builds the
 * first ProductMainPageState. After that, UI events update the state by copying it, open other
 * screens through Router, or emit one-off ProductMainPageVmEvents. Saving a heading or an item
 * count goes through a repository first and updates the state only when the call returns.
 */
package com.obdatro.bayaandroid.features.products

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeItemCountModel
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementModel
import com.obdatro.bayaandroid.features.homearragement.products.model.ItemCountSelectionType
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class ProductMainPageViewModel(
        businessAndWebId: BusinessAndWebId,
        private val titlesRepository: TitlesRepository,
        private val websiteSettingsRepo: LookAndFeelRepository,
        private val router: Router,
        private val homeArrangementRepository: HomeArrangementRepository,
        private val deeplinkRoutingHelper: DeeplinkRoutingHelper
) : BaseViewModel<ProductMainPageViewModel.ProductMainPageState, ProductMainPageViewModel.ProductMainPageVmEvent, ProductMainPageViewModel.ProductMainPageUIEvent>() {

    /**
     * Settings are read by businessId, while titles and item counts are saved by webId.
     */
    private val webId = businessAndWebId.webId
    private val businessId = businessAndWebId.businessId

    /**
     * Handles each UI event in one of three ways: it opens a screen through router, it emits a
     * VmEvent for the screen to act on, or it changes state.
     */
    override fun onUIEvent(event: ProductMainPageUIEvent) {
        when (event) {
            is ProductMainPageUIEvent.SubmitHeading -> saveHeading(event.heading, event.cta)

            ProductMainPageUIEvent.ChangeCurrencyClick -> router.openCurrencyList()

            ProductMainPageUIEvent.ChangeArrangementClick -> router.openHomeProductArrangements()

            is ProductMainPageUIEvent.CurrencySelected -> {
                // This only changes the state in memory. No repository is called here to save the
                // chosen currency.
                nonNullLatestData {
                    nextState(it.copy(currencyModel = event.currencyModel))
                }
            }

            ProductMainPageUIEvent.AddProductClick -> {
                router.openAddProductActivity(null)
            }
            is ProductMainPageUIEvent.ItemCountSet -> {
                setHomeProductCount(event.countType)
            }

            ProductMainPageUIEvent.ChangeCountClick -> {
                // Turns the stored count back into a selection type so the bottom sheet can
                // preselect it. For example, -2 gives ThemeDefault, -1 gives All and 12 gives
                // NCount(12). This is the reverse of the mapping in setHomeProductCount.
                nonNullLatestData { state ->
                    nextVmEvent(ProductMainPageVmEvent.ShowCountBottomSheet(
                            when (state.homeProductCount.count) {
                                -2 -> ItemCountSelectionType.ThemeDefault
                                -1 -> ItemCountSelectionType.All
                                else -> ItemCountSelectionType.NCount(state.homeProductCount.count)
                            }
                    ))
                }
            }

            is ProductMainPageUIEvent.ProductHomeArrangementUpdated -> {
                // Replaces both the arrangement and the count with the values the event carries,
                // without calling a repository.
                nonNullLatestData { state ->
                    nextState(state.copy(homeProductArrangement = event.selectedArrangement, homeProductCount = event.count))
                }
            }

            ProductMainPageUIEvent.ViewAllProductsClick -> {
                nextVmEvent(ProductMainPageVmEvent.NavigateToAllProducts)
            }

            ProductMainPageUIEvent.ViewAllCategoriesClick -> {
                nextVmEvent(ProductMainPageVmEvent.NavigateToAllCategories)
            }

        }

    }

    /**
     * This is the only place that builds a state without copying an earlier one. The heading and
     * CTA come from the bundle, while currency, arrangement and count come from the settings. If
     * the fetch fails, the state is left as it was.
     */
    private fun loadWebsiteCurrency(heading: String, cta: String) {
        showProcessing(R.string.playing_magic)
        viewModelCatchingScope({
            val model = websiteSettingsRepo.getWebsiteSettings(businessId)
            Timber.d("settings $model")
            nextState(
                    ProductMainPageState(
                            heading = heading,
                            cta = cta,
                            currencyModel = model.currency,
                            homeProductArrangement = model.homeProductArrangement,
                            homeProductCount = model.homeProductCount
                    )
            )
            hideProcessing()
        }, {
            it.printStackTrace()
            hideProcessing()
        })
    }

    /**
     * Saves the title under the "products" key, copies it into the BusinessCache maps, then
     * rebuilds the state with the new texts and keeps the other fields. If saveTitle throws,
     * neither the cache nor the state changes.
     */
    private fun saveHeading(blockHeading: String, blockCta: String) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            titlesRepository.saveTitle(webId, "products", blockHeading, blockCta)
            BusinessCache.blockTitlesMap["products"] = blockHeading
            BusinessCache.blockCtasMap["products"] = blockCta
            hideProcessing()
            nonNullLatestData {
                nextState(
                        ProductMainPageState(
                                heading = blockHeading,
                                cta = blockCta,
                                currencyModel = it.currencyModel,
                                homeProductArrangement = it.homeProductArrangement,
                                homeProductCount = it.homeProductCount
                        )
                )
            }

        }, {
            Timber.d(it)
            hideProcessing()
        })
    }

    /**
     * Converts the selection to the integer form the repository expects, using the sentinels noted
     * below.
     */
    private fun setHomeProductCount(type: ItemCountSelectionType) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            // -1 stands for all items, -2 for the theme's default count
            val count = when (type) {
                is ItemCountSelectionType.All -> -1
                is ItemCountSelectionType.ThemeDefault -> -2
                is ItemCountSelectionType.NCount -> type.count
            }
            // The state takes the count returned in the response, not the value that was sent.
            val response = homeArrangementRepository.saveHomeProductCount(webId, count)
            nonNullLatestData {
                nextState(it.copy(homeProductCount = response.homeProductCount))
            }
            hideProcessing()
        }, {
            Timber.d(it)
            hideProcessing()
        })
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // A missing key or a value that is not a String becomes an empty string.
        val heading = bundleMap["block-title"] as? String ?: ""
        val cta = bundleMap["block-cta"] as? String ?: ""

        // After loading starts, a pending "actionAllProducts" deeplink value is sent back through
        // onUIEvent, as if the user had tapped view all. Any other value is ignored.
        loadWebsiteCurrency(heading, cta)

        //just check if product deeplink
        when (deeplinkRoutingHelper.getValueAndWipe("businessProductAction")) {
            "actionAllProducts" -> onUIEvent(ProductMainPageUIEvent.ViewAllProductsClick)
        }

    }

    /**
     * One-off signals the screen acts on, such as navigation or showing the count picker.
     */
    sealed class ProductMainPageVmEvent {
        data class ShowCountBottomSheet(val existing: ItemCountSelectionType) : ProductMainPageVmEvent()
        object NavigateToAllProducts : ProductMainPageVmEvent()
        object NavigateToAllCategories : ProductMainPageVmEvent()
    }

    /**
     * User actions the screen reports to the view model through onUIEvent.
     */
    sealed class ProductMainPageUIEvent {
        data class SubmitHeading(val heading: String, val cta: String) : ProductMainPageUIEvent()

        object ChangeCurrencyClick : ProductMainPageUIEvent()
        object ChangeArrangementClick : ProductMainPageUIEvent()
        data class CurrencySelected(val currencyModel: CurrencyModel) : ProductMainPageUIEvent()
        data class ProductHomeArrangementUpdated(val selectedArrangement: HomeProductArrangementModel, val count: HomeItemCountModel) : ProductMainPageUIEvent()

        object AddProductClick : ProductMainPageUIEvent()
        data class ItemCountSet(val countType: ItemCountSelectionType) : ProductMainPageUIEvent()
        object ChangeCountClick : ProductMainPageUIEvent()
        object ViewAllProductsClick : ProductMainPageUIEvent()
        object ViewAllCategoriesClick : ProductMainPageUIEvent()

    }

    /**
     * currencyModel may be null. homeProductCount.count uses -1 for all items, -2 for the theme
     * default, and any other value as the item count itself.
     */
    data class ProductMainPageState(
            val heading: String,
            val cta: String,
            val currencyModel: CurrencyModel?,
            val homeProductArrangement: HomeProductArrangementModel,
            val homeProductCount: HomeItemCountModel
    )
}
