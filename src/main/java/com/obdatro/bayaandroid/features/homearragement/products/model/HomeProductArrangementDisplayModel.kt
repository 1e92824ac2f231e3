/*
 * Pairs an arrangement option with whether it is the one in use.
 */
package com.obdatro.bayaandroid.features.homearragement.products.model

data class HomeProductArrangementDisplayModel(
    val item: HomeProductArrangementModel,
    val isSelected: Boolean
)
