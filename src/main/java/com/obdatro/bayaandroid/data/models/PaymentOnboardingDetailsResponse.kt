/*
 * Pairs an onboarding URL with an account id.
 */
package com.obdatro.bayaandroid.data.models

data class PaymentOnboardingDetailsResponse(
    val onboardingUrl: String,
    val accountId: String
)
