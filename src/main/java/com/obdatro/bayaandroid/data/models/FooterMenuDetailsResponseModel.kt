/*
 * Footer columns with an optional footer color and a preview URL.
 */
package com.obdatro.bayaandroid.data.models

data class FooterMenuDetailsResponseModel(
  val footerColumns: List<FooterColumnModel>,
  val footerColor: String?,
  val footerPreviewUrl: String
)
