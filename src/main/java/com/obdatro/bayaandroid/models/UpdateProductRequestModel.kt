package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel

/**
 * Every list here may be null.
 */
data class UpdateProductRequestModel(
    val businessId: Long,
    val productId: Long,
    val productName: String?,
    val productPrice: String?,
    val productDescription: String?,
    val images:List<ProductUpdateImageModel>?,
    val categories: List<Int>?,
    val optionCategories:List<ProductOptionCategoryDisplayModel>?
)
