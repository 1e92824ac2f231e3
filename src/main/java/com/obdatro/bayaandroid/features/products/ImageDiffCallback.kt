package com.obdatro.bayaandroid.features.products

import androidx.recyclerview.widget.DiffUtil

/**
 * Thumbnails have no id, so an item is the same when it shows the same image URL.
 */
class ImageDiffCallback : DiffUtil.ItemCallback<AddProductImagesAdapter.ProductImagePreviewItemModel>() {
    override fun areItemsTheSame(
        oldItem: AddProductImagesAdapter.ProductImagePreviewItemModel,
        newItem: AddProductImagesAdapter.ProductImagePreviewItemModel
    ) = oldItem.imageUrl == newItem.imageUrl

    override fun areContentsTheSame(
        oldItem: AddProductImagesAdapter.ProductImagePreviewItemModel,
        newItem: AddProductImagesAdapter.ProductImagePreviewItemModel
    ) = oldItem == newItem
}
