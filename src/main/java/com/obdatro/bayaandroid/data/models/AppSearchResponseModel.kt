/*
 * Wraps a single list of AppSearchResultModel entries, which may mix variants.
 */
package com.obdatro.bayaandroid.data.models

data class AppSearchResponseModel(
    val results: List<AppSearchResultModel>
)
