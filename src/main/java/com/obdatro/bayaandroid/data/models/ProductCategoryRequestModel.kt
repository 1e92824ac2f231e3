/*
 * Request payload naming a product category by name and id, with optional customisation options.
 */
package com.obdatro.bayaandroid.data.models

data class ProductCategoryRequestModel(
    val name: String?,
    val id: Int?,
    val options: List<ProductCustomisationOption>?,
)
