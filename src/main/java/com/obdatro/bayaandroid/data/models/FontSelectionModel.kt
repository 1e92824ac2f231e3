/*
 * Pairs one font with whether it is currently marked as selected.
 */
package com.obdatro.bayaandroid.data.models

data class FontSelectionModel(
  val font: FontModel,
  val isSelected: Boolean
)
