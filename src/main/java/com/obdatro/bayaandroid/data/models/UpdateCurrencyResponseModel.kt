/*
 * Wraps the CurrencyModel returned after a currency update.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateCurrencyResponseModel(val currencyModel: CurrencyModel)
