/*
 * Immutable value holding a single item count, with data-class equality and copy.
 */
package com.obdatro.bayaandroid.features.homearragement.products.model

data class SaveHomeProductCountRequestModel(
    val itemCount: Int,
)
