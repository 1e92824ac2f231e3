/*
 * Links an image URL to a product id, with an optional description.
 */
package com.obdatro.bayaandroid.models

data class AddProductImageRequestModel(
        val url: String,
        val productId: Long,
        val description: String?
)
