/*
 * Tells a RecyclerView list differ when two ProductModel entries are the same item (matching id)
 * and when their displayed contents are unchanged.
 */
package com.obdatro.bayaandroid.features.products

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.models.ProductModel
import timber.log.Timber

class DiffCallback : DiffUtil.ItemCallback<ProductModel>() {
    override fun areItemsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean {
        Timber.d(
            """
            ${oldItem.previewImages.map { it.image }} ${newItem.previewImages.map { it.image }}
            """.trimIndent()
        )
        // Besides model equality, the first preview images must match; two empty preview lists
        // both give null and count as equal.
        return oldItem == newItem &&
                oldItem.previewImages.firstOrNull() == newItem.previewImages.firstOrNull()
    }
}
