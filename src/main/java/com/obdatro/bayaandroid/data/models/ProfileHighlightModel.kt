/*
 * Wraps a single piece of text as one profile highlight entry.
 */
package com.obdatro.bayaandroid.data.models

data class ProfileHighlightModel(
    val text: String
)
