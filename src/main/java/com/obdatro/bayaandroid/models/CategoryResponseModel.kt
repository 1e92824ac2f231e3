package com.obdatro.bayaandroid.models

/**
 * The categories of a business, in their saved order.
 */
data class CategoryResponseModel(
    val categories: List<CategoryModel>
)
