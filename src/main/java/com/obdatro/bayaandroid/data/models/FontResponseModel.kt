/*
 * Groups three fonts, one each for body, title and bold text.
 */
package com.obdatro.bayaandroid.data.models

data class FontResponseModel(
  val body: FontModel,
  val title: FontModel,
  val bold: FontModel
)
