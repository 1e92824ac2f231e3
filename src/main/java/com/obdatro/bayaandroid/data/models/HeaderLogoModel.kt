/*
 * Describes a header logo as its URL plus circle and transparency display flags.
 */
package com.obdatro.bayaandroid.data.models

data class HeaderLogoModel(
    val url: String,
    val isCircle: Boolean,
    val isTransparent: Boolean
)
