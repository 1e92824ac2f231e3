/*
 * Holds purchase list results: month and year sales and profit display strings, the purchases,
 * fulfillment options and a confirmation message.
 */
package com.obdatro.bayaandroid.data.models

data class PurchaseResponseModel(
    val monthToDateSalesString: String,
    val yearToDateSalesString: String,
    val monthToDateProfitExplanation: String,
    val monthToDateProfitString: String,
    val purchases: List<PurchaseModel>,
    val fulfillmentOptions: List<FulfillmentOption>,
    val fulfillmentConfirmMessage: String
)
