/*
 * Pairs a currency with a flag saying whether it is currently selected.
 */
package com.obdatro.bayaandroid.data.models

data class CurrencyDisplayModel(
    val currencyModel: CurrencyModel, 
    val isSelected: Boolean
)
