package com.obdatro.bayaandroid.data.models

/**
 * Envelope of the update list; data holds the updates in their saved order.
 */
data class BusinessUpdateResponseModel(
    val data: List<BusinessUpdateModel>
)
