/*
 * Saves a product from the edit screen. A blank name is rejected first. Otherwise an analytics
 * event is logged and work moves into a catching scope. That scope uploads pending images, builds
 * the final URL list in state.images order, and calls updateProduct or addProduct based on
 * existingId. The returned model rebuilds the state, which is emitted and stored as last saved,
 * and a close event can follow. On failure the error is logged and the processing indicator is
 * hidden.
 */
package com.obdatro.bayaandroid.features.products

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.data.models.ProductImageModelV2
import com.obdatro.bayaandroid.features.products.EditProductViewModel.ProductImageDisplayModel
import com.obdatro.bayaandroid.features.products.EditProductViewModel.VmEvent
import com.obdatro.bayaandroid.models.ProductUpdateImageModel
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

internal class SaveProductHandler(
    private val viewModel: EditProductViewModel,
    private val name: String,
    private val price: String,
    private val closeAfterSave: Boolean,
) : (EditProductViewModel.State) -> Unit {

    override fun invoke(state: EditProductViewModel.State) {
        // A name such as "  " shows an error and returns before any analytics or network work.
        if (name.isBlank()) {
            viewModel.nextVmEvent(
                VmEvent.ShowError(
                    R.string.product_name_not_empty
                )
            )
            return
        }

        viewModel.analyticsUtils.logEvent(
            AnalyticsEvents.ProductItemSaveEvent(
                name = name
            )
        )

        // A blank price is sent to the repository as null, while the raw string is still kept in
        // the state below.
        val priceValue = if (price.isNotBlank()) price else null

        // The first lambda does the work and the second handles any failure thrown from it.
        viewModel.viewModelCatchingScope(
            {
                val pendingImages =
                    state.images.filterIsInstance<ProductImageDisplayModel.PendingImage>()

                // The result is a map from uri to uploaded URL, looked up per pending image below.
                val uploadedImages = viewModel.uploadImages(pendingImages)

                viewModel.showProcessing(R.string.saving)

                // getValue throws if a pending uri has no uploaded URL, which sends control to the
                // failure handler.
                val allImages = state.images.map {
                    when (it) {
                        is ProductImageDisplayModel.PendingImage -> uploadedImages.getValue(
                            it.uri
                        )

                        is ProductImageDisplayModel.PendingYoutube -> it.youtubeLink

                        is ProductImageDisplayModel.SavedImage -> when (val model = it.imageModel) {
                            is ProductImageModelV2.YoutubeDisplayModel -> model.videoUrl
                            else -> model.image
                        }

                    }
                }.map { url ->
                    ProductUpdateImageModel(
                        url, null, null
                    )
                }

                val categoryIds = state.categories.map {
                    it.id
                }

                // An existingId of -1 means the product has not been saved yet. The id from the
                // returned model replaces it, so a second save calls updateProduct.
                val productModel = if (state.existingId != -1L) {
                    viewModel.productRepository.updateProduct(
                        viewModel.businessId,
                        state.existingId,
                        name,
                        priceValue,
                        state.descriptionHtml,
                        allImages,
                        categoryIds,
                        state.productOptions,
                    )

                } else {
                    viewModel.productRepository.addProduct(
                        viewModel.businessId,
                        name,
                        priceValue,
                        state.descriptionHtml,
                        allImages,
                        categoryIds,
                        state.productOptions,
                    )
                }

                // Images are rebuilt from the returned previewImages as SavedImage, so pending
                // entries are not uploaded again on the next save.
                val updatedState = state.copy(
                    existingId = productModel.id,
                    name = name,
                    price = price,
                    images = productModel.previewImages.map {
                        ProductImageDisplayModel.SavedImage(it)
                    },
                    currencyModel = productModel.currencyModel
                )

                viewModel.nextState(updatedState)

                viewModel.hideProcessing()

                viewModel.lastSavedState = updatedState

                // The close event fires only after the state and lastSavedState are both updated.
                if (closeAfterSave) {
                    viewModel.emitCloseEvent()
                }
            },
            {
                // Failures are logged and the processing indicator is hidden.
                Timber.d("save error $it")
                // Only the general processing indicator is hidden here; the percentage indicator
                // is left as it is.
                viewModel.hideProcessing()
            })
    }

}

/**
 * The block EditProductViewModel.saveProduct runs on the latest state.
 */
internal fun saveProductAction(
    viewModel: EditProductViewModel,
    name: String,
    price: String,
    closeAfterSave: Boolean,
) = SaveProductHandler(viewModel, name, price, closeAfterSave)
