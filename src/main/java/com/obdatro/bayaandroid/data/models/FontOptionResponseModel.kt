/*
 * Wraps a list of fonts, each paired with its selected flag.
 */
package com.obdatro.bayaandroid.data.models

data class FontOptionResponseModel(
  val fonts: List<FontSelectionModel>
)
