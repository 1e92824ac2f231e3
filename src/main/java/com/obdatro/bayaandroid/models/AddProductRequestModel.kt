package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel

/**
 * Every field but businessId may be null; productPrice is nullable text.
 */
data class AddProductRequestModel(
        val businessId: Long,
        val productName: String?,
        val productPrice: String?,
        val productDescription: String?,
        val images: List<ProductUpdateImageModel>?,
        val categories: List<Int>?,
        val optionCategories: List<ProductOptionCategoryDisplayModel>?
)
