/*
 * Holds one day's display hours; only day can be reassigned, and both times are nullable.
 */
package com.obdatro.bayaandroid.models

data class OperatingUIModel(
    var day: String,
    val dayOriginal: String,
    val startTime: String?,
    val endTime: String?,
    val isClosed: Boolean,
    val id: Int,
    val dayIndex: Int,
)
