/*
 * The two billing periods a subscription can use: month or year.
 */
package com.obdatro.bayaandroid.features.subscription.model

enum class SubscriptionPeriod {
    MONTH, YEAR
}
