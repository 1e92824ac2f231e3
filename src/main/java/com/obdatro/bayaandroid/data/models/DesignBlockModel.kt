/*
 * Holds one design block: its url, id, tier and HTML content.
 */
package com.obdatro.bayaandroid.data.models

data class DesignBlockModel(
    val url: String,
    val id: String,
    val tier: Int,
    val html: String
)
