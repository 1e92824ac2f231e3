package com.obdatro.bayaandroid.features.products.customisation

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.ProductCustomisationOption

/**
 * Rows keep their identity by option id; new options have negative ids until saved.
 */
class ProductCustomisationOptionListDiffCallback : DiffUtil.ItemCallback<ProductCustomisationOption>() {
    override fun areItemsTheSame(oldItem: ProductCustomisationOption, newItem: ProductCustomisationOption) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ProductCustomisationOption, newItem: ProductCustomisationOption) = oldItem == newItem
}
