/*
 * Summarises payment setup: whether ecommerce is on and setup is complete, status text and call to
 * action, ecommerce and payout statuses, an optional disclaimer and an optional currency flag.
 */
package com.obdatro.bayaandroid.data.models

data class PaymentSummaryResponse(
    val isEcommerceOn: Boolean,
    val completionStatusText: String,
    val completionStatusCta: String,
    val isPaymentSetupCompleted: Boolean,
    val completionStatusDescription: String,
    val ecommerceStatus: EcommerceStatusModel,
    val payoutStatus: EcommerceStatusModel,
    val turnOnEcommerceDisclaimer: String?,
    val isCurrencySetup: Boolean?
)
