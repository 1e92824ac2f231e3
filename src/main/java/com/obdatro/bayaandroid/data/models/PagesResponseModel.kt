/*
 * Wraps the list of PageModel entries held in results.
 */
package com.obdatro.bayaandroid.data.models

data class PagesResponseModel(
    val results: List<PageModel>
)
