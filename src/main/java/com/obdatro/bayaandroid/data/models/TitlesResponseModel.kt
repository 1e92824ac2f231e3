/*
 * Holds two string-to-string maps, one for titles and one for ctas.
 */
package com.obdatro.bayaandroid.data.models

data class TitlesResponseModel(
    val titles: Map<String, String>,
    val ctas: Map<String, String>
)
