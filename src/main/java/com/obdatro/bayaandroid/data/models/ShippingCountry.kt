/*
 * Pairs a Country with its selected and disabled flags; it holds no logic of its own.
 */
package com.obdatro.bayaandroid.data.models

data class ShippingCountry(
    val country: Country,
    val isSelected: Boolean,
    val isDisabled: Boolean
)
