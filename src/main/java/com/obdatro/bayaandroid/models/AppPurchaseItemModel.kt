/*
 * Holds one purchase line: a name, a Double unit price, currency text and a quantity.
 */
package com.obdatro.bayaandroid.models

data class AppPurchaseItemModel(
        val itemName: String,
        val unitPrice: Double,
        val currency: String,
        val quantity: Int
)
