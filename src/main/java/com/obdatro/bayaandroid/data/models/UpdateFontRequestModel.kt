/*
 * Holds one non-null font identifier, kept as a string.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateFontRequestModel(
    val fontId: String
)
