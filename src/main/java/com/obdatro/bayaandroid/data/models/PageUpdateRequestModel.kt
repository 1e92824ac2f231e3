/*
 * Optional new title, content and visibility for a page update; any field may be null.
 */
package com.obdatro.bayaandroid.data.models

data class PageUpdateRequestModel(
    val title: String?,
    val content: String?,
    val isVisible: Boolean?
)
