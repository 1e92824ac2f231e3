/*
 * Groups a checkout URL with the success and failure URLs expected after it.
 */
package com.obdatro.bayaandroid.models

data class InAppCheckoutSession(
    val checkoutUrl: String,
    val expectedSuccessUrl: String,
    val expectedFailureUrl: String
)
