/*
 * Carries only the currency code to apply in an update.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateCurrencyModel(val currencyCode: String)
