/*
 * Carries the home product count returned after an arrangement update.
 */
package com.obdatro.bayaandroid.features.homearragement.products.model

data class HomeProductArrangementUpdateResponse(
    val homeProductCount: HomeItemCountModel
)
