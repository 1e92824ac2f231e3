/*
 * Holds optional footer columns and a color string, both nullable.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateFooterMenuRequestModel(
    val footerColumns: List<FooterColumnRequestModel>?,
    val footerColor: String?
)
