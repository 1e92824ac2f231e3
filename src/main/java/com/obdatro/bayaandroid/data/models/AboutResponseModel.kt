/*
 * Response payload with nullable about text and its two placement flags.
 */
package com.obdatro.bayaandroid.data.models

data class AboutResponseModel(
    val content: String?,
    val shouldShowInHomePage: Boolean,
    val shouldShowInOwnPage: Boolean
)
