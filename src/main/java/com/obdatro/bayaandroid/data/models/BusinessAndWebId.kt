/*
 * Pairs a numeric business id with its web id string.
 */
package com.obdatro.bayaandroid.data.models

data class BusinessAndWebId(
    val businessId: Long, val webId: String
)
