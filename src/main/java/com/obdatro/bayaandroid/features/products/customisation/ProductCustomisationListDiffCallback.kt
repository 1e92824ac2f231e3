package com.obdatro.bayaandroid.features.products.customisation

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel

/**
 * Rows keep their identity by customisation id. Content changes are detected with equals.
 */
class ProductCustomisationListDiffCallback : DiffUtil.ItemCallback<ProductOptionCategoryDisplayModel>() {
    override fun areItemsTheSame(oldItem: ProductOptionCategoryDisplayModel, newItem: ProductOptionCategoryDisplayModel) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ProductOptionCategoryDisplayModel, newItem: ProductOptionCategoryDisplayModel) = oldItem == newItem
}
