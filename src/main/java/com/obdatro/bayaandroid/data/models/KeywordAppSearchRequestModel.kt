/*
 * Pairs a search keyword with a business id that may be null.
 */
package com.obdatro.bayaandroid.data.models

data class KeywordAppSearchRequestModel(
    val keyword: String,
    val selectedBusinessId: Long?
)
