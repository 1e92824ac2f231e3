package com.obdatro.bayaandroid.data.models

/**
 * businessId is required; the other fields may be null.
 */
data class OperatingRequestModel(
    val businessId: Long,
    val day: String?,
    val startTime: String?,
    val endTime: String?,
    val operatingId: Int?,
    val isClosed: Boolean?
)
