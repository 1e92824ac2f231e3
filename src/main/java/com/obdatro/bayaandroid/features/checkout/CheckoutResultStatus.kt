/*
 * Outcome of a checkout, put on the result intent by CheckoutFragment.
 */
package com.obdatro.bayaandroid.features.checkout

enum class CheckoutResultStatus {
    SUCCESS,
    FAILURE
}
