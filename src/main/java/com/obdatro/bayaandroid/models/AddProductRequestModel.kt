package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel

/**
 * Only optionCategories is required among the lists; images and categories may be null, and
 * productPrice is nullable text.
 */
data class AddProductRequestModel(
        val businessId: Long,
        val productName: String,
        val productPrice: String?,
        val productDescription: String?,
        val images: List<ProductUpdateImageModel>?,
        val categories: List<Int>?,
        val optionCategories: List<ProductOptionCategoryDisplayModel>
)
