/*
 * Handles image upload progress for the edit screen. Each emission updates a percentage indicator
 * and records the latest uploaded URL against the matching pending image's uri. The map is owned
 * by the caller and filled in place, and the indicator is hidden once the upload reports done.
 */
package com.obdatro.bayaandroid.features.products

import android.net.Uri
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.products.EditProductViewModel.ProductImageDisplayModel
import com.obdatro.bayaandroid.managers.ImageUploadProgressModel
import kotlinx.coroutines.flow.FlowCollector

internal class UploadImagesCollector(
    private val viewModel: EditProductViewModel,
    private val bitmaps: List<ProductImageDisplayModel.PendingImage>,
    private val uploadedUrls: MutableMap<Uri, String>,
) : FlowCollector<ImageUploadProgressModel> {

    override suspend fun emit(value: ImageUploadProgressModel) {
        viewModel.showProcessingWithPercentage(
            R.string.uploading_images_progress,
            value.progress
        )
        // lastUploadedIndex must be a valid index into bitmaps. The last URL in urlList is taken
        // as that image's URL, so index 1 with [a, b] maps the second image's uri to b.
        val image = bitmaps[value.lastUploadedIndex]
        uploadedUrls[image.uri] = value.urlList.last()

        // When isDone is set, only the percentage indicator is hidden; the map stays filled for
        // the caller.
        if (value.isDone) {
            viewModel.hidePercentageProcessing()
        }
    }
}

/**
 * The collector EditProductViewModel.uploadImages passes to the upload flow.
 */
internal fun uploadImagesCollector(
    viewModel: EditProductViewModel,
    bitmaps: List<ProductImageDisplayModel.PendingImage>,
    uploadedUrls: MutableMap<Uri, String>,
) = UploadImagesCollector(viewModel, bitmaps, uploadedUrls)
