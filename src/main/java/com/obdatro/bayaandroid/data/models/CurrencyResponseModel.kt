/*
 * Wraps the list of currencies returned by a currency response.
 */
package com.obdatro.bayaandroid.data.models

data class CurrencyResponseModel(val currencies: List<CurrencyModel>)
