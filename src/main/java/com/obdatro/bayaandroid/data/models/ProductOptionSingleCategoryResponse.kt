/*
 * Holds a list of categories plus customisation options looked up by Long key.
 */
package com.obdatro.bayaandroid.data.models

data class ProductOptionSingleCategoryResponse(
    val category: List<ProductOptionCategoryModel>,
    val optionsMap: Map<Long, ProductCustomisationOption>
)
