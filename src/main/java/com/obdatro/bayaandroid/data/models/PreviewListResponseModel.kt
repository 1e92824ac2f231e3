/*
 * Preview versions with a shared frame string; productUiJs is optional and defaults to null.
 */
package com.obdatro.bayaandroid.data.models

data class PreviewListResponseModel(
    val versions: List<PreviewItemModel>,
    val frame: String,
    val productUiJs: String? = null,
)
