/*
 * Immutable value pairing a type string with an item count.
 */
package com.obdatro.bayaandroid.features.homearragement.products.model

data class SaveHomeProductArrangementRequestModel(
    val type: String,
    val itemCount: Int,
)
