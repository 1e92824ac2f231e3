/*
 * Carries order, signature, token and auto-renew fields for a billing update.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateBillingRequestModel(
    val username: String,
    val orderId: String,
    val orderSignature: String,
    val purchaseToken: String,
    val isAutoRenewing: Boolean
)
