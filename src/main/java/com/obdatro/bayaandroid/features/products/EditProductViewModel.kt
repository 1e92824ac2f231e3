/*
 * Backs a screen that creates or edits one product: each UI event either replaces the State with
 * an updated copy or emits a one-off VmEvent for the screen to act on. lastSavedState holds the
 * baseline that the back, close and delete paths compare against or report. handleBundleMap must
 * run before any event, because lastSavedState is lateinit and is read directly by several
 * handlers. Images are kept in one list that mixes saved images, local pictures not yet uploaded
 * and YouTube links, with new entries placed first. Deleting, saving, uploading and loading
 * options run through viewModelCatchingScope, and progress is shown while the first three run.
 */
package com.obdatro.bayaandroid.features.products

import android.graphics.Bitmap
import android.net.Uri

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.data.models.ProductImageModelV2
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeModel
import com.obdatro.bayaandroid.managers.ImageUploadManager
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.models.ProductModel
import com.obdatro.bayaandroid.repositories.ProductRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.toYoutubeVideoId
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.obdatro.bayaandroid.utils.youtubeIdToYoutubeImage

/**
 * State is the screen data, VmEvent goes out to the screen and UIEvent comes in from it; the
 * repository and analytics are internal so the saveProductAction and
 * loadProductOptionCategoriesAction helpers can reach them through this instance.
 */
class EditProductViewModel(
    businessAndWebId: BusinessAndWebId,
    internal val productRepository: ProductRepository,
    internal val analyticsUtils: AnalyticsUtils,
    private val router: Router,
    private val imageUploadManager: ImageUploadManager,
    private val subscriptionManager: SubscriptionManager
) : BaseViewModel<EditProductViewModel.State, EditProductViewModel.VmEvent, EditProductViewModel.UIEvent>() {

    /**
     * Set only in handleBundleMap, so reading it earlier throws
     * UninitializedPropertyAccessException; it is both the unsaved-changes baseline for
     * OnBackPress and the data put into the ProductModel sent on close or delete.
     */
    internal lateinit var lastSavedState: State
    /**
     * Passed with the product id to removeProduct on the repository.
     */
    internal val businessId = businessAndWebId.businessId

    /**
     * Compared by data-class equality against lastSavedState, so any differing field, including
     * the image list, counts as an unsaved change; existingId is -1 for a new product and positive
     * for a stored one.
     */
    data class State(
        val existingId: Long,
        val name: String,
        val description: String,
        val descriptionHtml: String,
        val price: String,
        val categories: List<CategoryModel>,
        val productOptions: List<ProductOptionCategoryDisplayModel>,
        val isProductOptionsLoading: Boolean,
        val images: List<ProductImageDisplayModel>,
        val currencyModel: CurrencyModel?
    )

    /**
     * One-off instructions for the screen, emitted through nextVmEvent rather than kept in State.
     */
    sealed class VmEvent {
        object JustClose : VmEvent()
        object AskBeforeDelete : VmEvent()
        /**
         * Carries the product as last saved, not the edited copy, built only after the repository
         * delete call returns.
         */
        data class CloseWithDelete(val productModel: ProductModel) : VmEvent()
        /**
         * Emitted by emitCloseEvent only for a stored product, so the caller can refresh its copy
         * with the last saved values.
         */
        data class CloseWithEdit(val productModel: ProductModel) : VmEvent()
        object AskBeforeClose : VmEvent()
        data class ShowProductCustomisations(val existing: List<ProductOptionCategoryDisplayModel>) : VmEvent()
        data class OpenCategorySelection(val existing: List<CategoryModel>) : VmEvent()
        data class OpenEditDescription(val existingDescriptionHtml: String) : VmEvent()
        object OpenPickImage : VmEvent()
        data class ShowYoutubeLinkDialog(val existingLink: String? = null) : VmEvent()
        /**
         * position is the index in the State image list; images is that list converted to
         * ProductImageModelV2 in the same order, so the index stays valid.
         */
        data class OpenImagePreview(val position: Int, val images: List<ProductImageModelV2>) : VmEvent()

        data class ShowError(val errorResourceString: Int) : VmEvent()
        data class ShowYoutubeLinkError(val link: String): VmEvent()
        /**
         * message is a string resource id and numberLimit the limit as text, filled in here with
         * "3".
         */
        data class ShowSubscriptionMessage(val message: Int, val numberLimit: String) : VmEvent()
    }

    /**
     * Only SavedImage entries go into the previewImages of the ProductModel sent out on close or
     * delete; the two pending kinds exist only in this editing state.
     */
    sealed class ProductImageDisplayModel {
        data class SavedImage(val imageModel: ProductImageModelV2) : ProductImageDisplayModel()
        /**
         * The uri gives the key used for preview and rearranging; the bitmap is what uploadImages
         * sends to the upload manager.
         */
        data class PendingImage(val uri: Uri, val bitmap: Bitmap) : ProductImageDisplayModel()
        /**
         * displayImage is built from youtubeId by youtubeIdToYoutubeImage and doubles as this
         * entry's key when rearranging.
         */
        data class PendingYoutube(
            val displayImage: String,
            val youtubeLink: String,
            val youtubeId: String
        ) : ProductImageDisplayModel()
    }

    /**
     * Events that replace State carry the name and price typed on screen, so those two inputs are
     * copied into every new State instead of being overwritten by older values.
     */
    sealed class UIEvent {
        /**
         * The typed name and price are applied before comparing with lastSavedState, so an edit
         * only in those fields still triggers AskBeforeClose.
         */
        data class OnBackPress(val name: String, val price: String) : UIEvent()
        object OpenCategoryClick : UIEvent()
        object OpenListOfCustomisationsClick : UIEvent()
        object OpenEditDescriptionClick : UIEvent()
        object OpenRearrange : UIEvent()
        object DeleteProduct : UIEvent()
        object ConfirmDeleteClicked : UIEvent()
        /**
         * list fully replaces productOptions rather than merging with it.
         */
        data class CustomisationListUpdated(
            val name: String,
            val price: String,
            val list: List<ProductOptionCategoryDisplayModel>
        ) : UIEvent()

        data class CategoriesUpdated(
            val name: String,
            val price: String,
            val updatedCategories: List<CategoryModel>
        ) : UIEvent()

        /**
         * Save from the unsaved-changes dialog; the handler passes closeAfterSave as true.
         */
        data class AskDialogSaveClicked(val name: String, val price: String) : UIEvent()
        /**
         * Save from the screen's own button; the handler passes closeAfterSave as false.
         */
        data class SaveClicked(val name: String, val price: String) : UIEvent()
        object AskDialogCancelClick : UIEvent()
        data class DescriptionUpdated(
            val name: String,
            val price: String,
            val htmlText: String,
            val pureText: String
        ) : UIEvent()

        object AddImageClick : UIEvent()
        object AddYoutubeClick : UIEvent()
        data class YoutubeLinkEntered(val youtubeLink: String) : UIEvent()
        data class AddProductImage(
            val uri: Uri,
            val bitmap: Bitmap,
            val name: String,
            val price: String
        ) : UIEvent()

        data class RemoveProductImage(
            val index: Int,
            val name: String,
            val price: String
        ) : UIEvent()

        /**
         * index points into the State image list as currently ordered.
         */
        data class PreviewImageClick(val index: Int) : UIEvent()

        /**
         * updatedList holds the keys handed to the rearrange screen, now in the new order.
         */
        data class RearrangeDone(
            val updatedList: List<ImageRearrangeModel>,
            val name: String,
            val price: String
        ) : UIEvent()

        /**
         * Carries the rejected link so the dialog can reopen with it filled in for correction.
         */
        data class YoutubeLinkErrorDismissed(val link: String): UIEvent()
    }


    /**
     * Reports only lastSavedState, so edits never saved are dropped; a product with existingId -1
     * closes without a model.
     */
    internal fun emitCloseEvent() {
        nextVmEvent(
            if (lastSavedState.existingId > 0) {
                // Only positive ids count as stored; for example existingId 42 yields
                // CloseWithEdit with id 42, while -1 (a new product) and 0 fall to JustClose.
                VmEvent.CloseWithEdit(
                    ProductModel(
                        id = lastSavedState.existingId,
                        name = lastSavedState.name,
                        price = lastSavedState.price,
                        previewImages = lastSavedState.images
                            .filterIsInstance<ProductImageDisplayModel.SavedImage>()
                            .map { it.imageModel },
                        categories = lastSavedState.categories,
                        description = lastSavedState.description,
                        descriptionHtml = lastSavedState.descriptionHtml,
                        currencyModel = lastSavedState.currencyModel,
                    )
                )
            } else {
                // A product that was never stored has nothing for the caller to refresh.
                VmEvent.JustClose
            }
        )
    }

    /**
     * Most branches run inside nonNullLatestData with it as the current State; DeleteProduct,
     * ConfirmDeleteClicked and YoutubeLinkErrorDismissed read no State and run directly.
     */
    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.CategoriesUpdated ->
                nonNullLatestData {
                    nextState(
                        it.copy(
                            name = event.name,
                            price = event.price,
                            categories = event.updatedCategories
                        )
                    )
                }

            is UIEvent.CustomisationListUpdated ->
                nonNullLatestData {
                    nextState(
                        it.copy(
                            name = event.name,
                            price = event.price,
                            productOptions = event.list
                        )
                    )
                }

            is UIEvent.AskDialogCancelClick ->
                nonNullLatestData {
                    emitCloseEvent()
                }

            is UIEvent.AskDialogSaveClicked ->
                nonNullLatestData {
                    saveProduct(event.name, event.price, true)
                }

            is UIEvent.SaveClicked ->
                nonNullLatestData {
                    saveProduct(event.name, event.price, false)
                }

            is UIEvent.OpenCategoryClick ->
                nonNullLatestData {
                    nextVmEvent(
                        VmEvent.OpenCategorySelection(
                            it.categories
                        )
                    )
                }

            is UIEvent.OnBackPress ->
                nonNullLatestData {
                    // The new State is published even when AskBeforeClose follows, so the dialog's
                    // save path gets the typed name and price.
                    val newState = it.copy(name = event.name, price = event.price)
                    nextState(
                        newState
                    )
                    // Data-class equality over every field; with nothing changed since
                    // handleBundleMap or the last save baseline, the screen closes without asking.
                    if (lastSavedState != newState) {
                        nextVmEvent(VmEvent.AskBeforeClose)
                    } else {
                        emitCloseEvent()
                    }
                }

            is UIEvent.OpenListOfCustomisationsClick ->
                nonNullLatestData {
                    nextVmEvent(
                        VmEvent.ShowProductCustomisations(it.productOptions)
                    )
                }

            is UIEvent.OpenEditDescriptionClick ->
                nonNullLatestData {
                    nextVmEvent(VmEvent.OpenEditDescription(it.descriptionHtml))
                }

            is UIEvent.DescriptionUpdated ->
                nonNullLatestData {
                    nextState(
                        it.copy(
                            name = event.name,
                            description = event.pureText,
                            descriptionHtml = event.htmlText,
                            price = event.price
                        )
                    )
                }

            is UIEvent.YoutubeLinkEntered -> {
                // Parsed before reading the State; a null id means the link was not recognised and
                // no image is added.
                val youtubeId = event.youtubeLink.toYoutubeVideoId()
                nonNullLatestData {
                    if (youtubeId != null) {
                        nextState(
                            it.copy(
                                images = it.images.toMutableList()
                                    .apply {
                                        // Index 0 puts the newest entry first, as AddProductImage
                                        // does.
                                        add(
                                            0,
                                            ProductImageDisplayModel.PendingYoutube(
                                                displayImage = youtubeId.youtubeIdToYoutubeImage(),
                                                youtubeId = youtubeId,
                                                youtubeLink = event.youtubeLink
                                            )
                                        )
                                    }
                            )
                        )
                    } else {
                        // Paired with YoutubeLinkErrorDismissed, which reopens the link dialog
                        // with the same text.
                        nextVmEvent(VmEvent.ShowYoutubeLinkError(event.youtubeLink))
                    }
                }
            }

            is UIEvent.AddImageClick -> nonNullLatestData {
                // The limit applies only when productImageLimit returns true; with 3 images
                // already, either kind, the subscription message is shown instead of the picker,
                // and with 2 the picker opens.
                if (subscriptionManager.productImageLimit() && it.images.size >= 3) {
                    nextVmEvent(
                        VmEvent.ShowSubscriptionMessage(
                        R.string.product_image_subscription_popup,
                        3.toString()
                        )
                    )
                } else {
                    nextVmEvent(VmEvent.OpenPickImage)
                }
            }

            is UIEvent.AddProductImage ->
                nonNullLatestData {
                    nextState(
                        it.copy(
                            name = event.name,
                            price = event.price,
                            images = it.images.toMutableList()
                                .apply {
                                    add(
                                        0,
                                        ProductImageDisplayModel.PendingImage(
                                            event.uri,
                                            event.bitmap
                                        )
                                    )
                                }
                        )
                    )
                }

            is UIEvent.AddYoutubeClick -> nonNullLatestData {
                // Same check as AddImageClick, so a YouTube link counts toward the same
                // three-entry limit as pictures.
                if (subscriptionManager.productImageLimit() && it.images.size >= 3) {
                    nextVmEvent(
                        VmEvent.ShowSubscriptionMessage(
                        R.string.product_image_subscription_popup,
                        3.toString()
                        )
                    )
                } else {
                    nextVmEvent(VmEvent.ShowYoutubeLinkDialog())
                }
            }

            is UIEvent.RemoveProductImage ->
                nonNullLatestData {
                    // Removal is by position, so index must refer to the list as it stood when the
                    // screen sent the event; an index outside the list removes nothing.
                    nextState(
                        it.copy(
                            name = event.name,
                            price = event.price,
                            images = it.images.filterIndexed { index, _ -> index != event.index }
                        )
                    )
                }

            is UIEvent.PreviewImageClick ->
                nonNullLatestData {
                    // Pending entries become display models with a null id, since they have none
                    // until saved; order is kept so event.index still selects the tapped entry.
                    val images = it.images
                        .map { model ->
                            when (model) {
                                is ProductImageDisplayModel.PendingImage ->
                                    ProductImageModelV2.ImageDisplayModel(
                                        model.uri.toString(), id = null
                                    )

                                is ProductImageDisplayModel.PendingYoutube ->
                                    ProductImageModelV2.YoutubeDisplayModel(
                                        image = model.displayImage,
                                        id = null,
                                        videoId = model.youtubeId,
                                        videoUrl = model.youtubeLink
                                    )

                                // Saved images are previewed at a larger size
                                is ProductImageDisplayModel.SavedImage ->
                                    model.imageModel.run {
                                        // Only saved still images get the suffix; saved YouTube
                                        // models pass through unchanged.
                                        if (this is ProductImageModelV2.ImageDisplayModel) {
                                            (this.copy(image = "${this.image}=s1000"))
                                        } else {
                                            this
                                        }
                                    }
                            }
                        }
                    // The position is not checked here against the list size.
                    nextVmEvent(
                        VmEvent.OpenImagePreview(
                            position = event.index,
                            images = images
                        )
                    )
                }

            is UIEvent.OpenRearrange ->
                nonNullLatestData {
                    // Each entry becomes a key: the uri text for a local picture, the thumbnail
                    // address for a YouTube link and the stored image address for a saved image;
                    // RearrangeDone maps these same keys back.
                    router.openImageRearrangeActivity(
                        it.images
                            .map { model ->
                                val id = when (model) {
                                    is ProductImageDisplayModel.PendingImage ->
                                        model.uri.toString()
                                    is ProductImageDisplayModel.PendingYoutube ->
                                        model.displayImage
                                    is ProductImageDisplayModel.SavedImage ->
                                        model.imageModel.image
                                }
                                // The key fills both constructor fields.
                                ImageRearrangeModel(
                                    id,
                                    id
                                )
                            }
                    )
                }

            is UIEvent.RearrangeDone -> nonNullLatestData { state ->
                    val idsMap = state.images
                        .associateBy { model ->
                            when (model) {
                                is ProductImageDisplayModel.PendingImage -> model.uri.toString()
                                is ProductImageDisplayModel.SavedImage -> model.imageModel.image
                                is ProductImageDisplayModel.PendingYoutube -> model.displayImage
                            }
                        }

                    // idsMap is rebuilt with the same key rules as OpenRearrange, then each
                    // returned key is looked up with getValue, which throws for a key not in the
                    // map; associateBy keeps the last model when two entries share a key.
                    nextState(
                        state.copy(
                            name = event.name,
                            price = event.price,
                            images =
                            event.updatedList.map { imageToRearrange ->
                                idsMap.getValue(imageToRearrange.id)
                            }
                        )
                    )
                }

            is UIEvent.DeleteProduct ->
                nextVmEvent(VmEvent.AskBeforeDelete)

            is UIEvent.ConfirmDeleteClicked ->
                if (lastSavedState.existingId > 0) {
                    // A stored product is deleted on the server first; for a new one (existingId
                    // -1) there is nothing to delete, so the screen just closes.
                    removeProduct()
                } else {
                    nextVmEvent(VmEvent.JustClose)
                }

            is UIEvent.YoutubeLinkErrorDismissed ->
                nextVmEvent(VmEvent.ShowYoutubeLinkDialog(event.link))
        }
    }

    /**
     * Deletes the stored product and reports it as last saved so the caller can drop it from its
     * list.
     */
    private fun removeProduct() {
        showProcessing(R.string.deleting)
        viewModelCatchingScope(
            {
                // Any exception thrown here skips the close event and goes to the error block
                // below.
                productRepository.removeProduct(lastSavedState.existingId, businessId)
                nextVmEvent(
                    VmEvent.CloseWithDelete(
                        ProductModel(
                            id = lastSavedState.existingId,
                            name = lastSavedState.name,
                            price = lastSavedState.price,
                            previewImages = lastSavedState.images
                                .filterIsInstance<ProductImageDisplayModel.SavedImage>()
                                .map { it.imageModel },
                            categories = lastSavedState.categories,
                            description = lastSavedState.description,
                            descriptionHtml = lastSavedState.descriptionHtml,
                            currencyModel = lastSavedState.currencyModel
                        )
                    )
                )
                // Runs after CloseWithDelete is emitted, so processing is hidden last on success.
                hideProcessing()
            },
            {
                // On failure the screen stays open with lastSavedState unchanged, so the delete
                // can be tried again.
                hideProcessing()
                it.printStackTrace()
                nextVmEvent(VmEvent.ShowError(R.string.something_went_wrong_try_again))
            }
        )
    }

    /**
     * Builds the save work with saveProductAction on the typed name and price and runs it with the
     * current State; closeAfterSave is true only from the ask dialog.
     */
    private fun saveProduct(name: String, price: String, closeAfterSave: Boolean) {
        nonNullLatestData(
            saveProductAction(this, name, price, closeAfterSave)
        )
    }

    /**
     * Uploads the pending pictures' bitmaps in list order and returns the map the collector fills,
     * keyed by local uri.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    internal suspend fun uploadImages(
        bitmaps: List<ProductImageDisplayModel.PendingImage>
    ): Map<Uri, String> {
        val uriToResponseUrl: MutableMap<Uri, String> = HashMap()
        // With nothing to upload, an empty map is returned and no progress is shown.
        if (bitmaps.isEmpty()) {
            return uriToResponseUrl
        }
        // Progress starts at 0 and uploadImagesCollector is handed the list and the map, so
        // updates beyond this point come from the collector.
        showProcessingWithPercentage(
            R.string.uploading_images_progress,
            0
        )

        // collect suspends until the upload flow completes, so the returned map is only read after
        // every emitted result has been handled.
        imageUploadManager.uploadImageFlow(bitmaps.map { it.bitmap })
            .collect(uploadImagesCollector(this, bitmaps, uriToResponseUrl))
        return uriToResponseUrl
    }

    /**
     * Sets lastSavedState and the first State to the same value, so OnBackPress sees no change
     * until the user edits something.
     */
    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        if (bundleMap.containsKey("EXISTING-EDIT")) {
            // A value under this key that is not a ProductModel throws ClassCastException here.
            val existing = bundleMap["EXISTING-EDIT"] as ProductModel

            // Null description, HTML, price and categories become empty values, so later
            // comparisons never see null in those fields.
            lastSavedState =
                State(
                    existingId = existing.id,
                    name = existing.name,
                    description = existing.description ?: "",
                    descriptionHtml = existing.descriptionHtml ?: "",
                    price = existing.price ?: "",
                    categories = existing.categories ?: emptyList(),
                    productOptions = emptyList(),
                    isProductOptionsLoading = true,
                    images = existing.previewImages.map { ProductImageDisplayModel.SavedImage(it) },
                    currencyModel = existing.currencyModel
                )
            // isProductOptionsLoading starts true because options are not in the passed model and
            // are fetched next.
            nextState(lastSavedState)
            // Runs after the State is set, so the loading action has a State to update.
            loadProductOptionCategories(existing.id)
        } else {
            // existingId -1 marks a new product, which emitCloseEvent and ConfirmDeleteClicked
            // treat as never stored.
            lastSavedState = State(
                existingId = -1,
                name = "",
                description = "",
                descriptionHtml = "",
                price = "",
                categories = emptyList(),
                productOptions = emptyList(),
                isProductOptionsLoading = false,
                images = emptyList(),
                currencyModel = null
            )
            nextState(lastSavedState)
        }
    }

    /**
     * Fetches the options of the given product with loadProductOptionCategoriesAction; any failure
     * goes to loadProductOptionCategoriesErrorHandler instead.
     */
    private fun loadProductOptionCategories(productId: Long) {
        viewModelCatchingScope(
            loadProductOptionCategoriesAction(this, productId),
            loadProductOptionCategoriesErrorHandler
        )
    }
}
