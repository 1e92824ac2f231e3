/*
 * Request body with an optional title and cta, both nullable.
 */
package com.obdatro.bayaandroid.data.models

data class SaveTitleRequestModel(
    val title: String?,
    val cta: String?
)
