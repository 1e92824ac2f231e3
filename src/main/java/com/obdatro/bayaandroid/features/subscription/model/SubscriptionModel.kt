/*
 * Holds one subscription option's display fields and maps a period code to SubscriptionPeriod.
 */
package com.obdatro.bayaandroid.features.subscription.model

data class SubscriptionModel(
    val name: String,
    val perPeriodPrice: String,
    val introductoryPrice: String?,
    val introductoryPeriodNumber: Int?,
    val isSelected: Boolean,
    val subscriptionPeriod: SubscriptionPeriod
)

/**
 * Any code other than exactly "P1Y" becomes MONTH.
 */
fun String.toSubPeriod() = if (this == "P1Y") SubscriptionPeriod.YEAR else SubscriptionPeriod.MONTH
