/*
 * Pairs a fulfillment status string with the purchase id it applies to.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateFulfillmentStatusRequestModel(
    val fulfillmentStatus: String,
    val purchaseId: Long
)
