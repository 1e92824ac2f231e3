/*
 * Groups the available arrangement options with the default option and the default item count.
 */
package com.obdatro.bayaandroid.features.homearragement.products.model

data class HomeProductArrangementOptionResponse(
    val optionList: List<HomeProductArrangementModel>,
    val defaultType: HomeProductArrangementModel,
    val defaultItemCount: HomeItemCountModel
)
