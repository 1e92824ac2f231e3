/*
 * Holds option categories together with customisation options looked up by Long key.
 */
package com.obdatro.bayaandroid.data.models

data class ProductOptionCategoryResponse(
    val optionCategories: List<ProductOptionCategoryModel>,
    val optionsMap: Map<Long, ProductCustomisationOption>
)
