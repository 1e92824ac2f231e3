/*
 * Request payload pairing a business id with its about text.
 */
package com.obdatro.bayaandroid.data.models

data class AboutRequestModel(
    val businessId: Long,
    val content: String
)
