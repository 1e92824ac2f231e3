/*
 * Logs a failed shipping pricing fetch at debug level, with the throwable's text.
 */
package com.obdatro.bayaandroid.features.shipping.pricing

import timber.log.Timber

internal object FetchShippingPricingErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.d("fetch shipping pricing $throwable")
    }

}
