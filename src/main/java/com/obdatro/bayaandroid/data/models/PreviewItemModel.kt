/*
 * Plain data for one preview version: its id, URL, tier, selection flag, page and extra CSS.
 */
package com.obdatro.bayaandroid.data.models

data class PreviewItemModel(
    val id: String,
    val url: String,
    val tier: Int,
    val isSelected: Boolean,
    val webpage: String,
    val additionalCss: String
)
