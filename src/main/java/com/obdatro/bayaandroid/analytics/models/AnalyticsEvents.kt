package com.obdatro.bayaandroid.analytics.models

import java.util.Locale

/**
 * For example, BASIC_SAVE_CLICK.get() returns "basic_save_click".
 */
fun AnalyticsEventName.get() =
    this.name.lowercase(Locale.getDefault())

fun AnalyticsParamName.get() =
    this.name.lowercase(Locale.getDefault())
