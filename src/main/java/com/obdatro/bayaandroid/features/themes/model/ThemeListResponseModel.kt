/*
 * Holds the list of themes returned in a response.
 */
package com.obdatro.bayaandroid.features.themes.model

data class ThemeListResponseModel(
    val themes : MutableList<ThemeModel>
)
