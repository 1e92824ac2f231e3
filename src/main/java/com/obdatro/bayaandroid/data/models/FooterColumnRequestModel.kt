/*
 * A footer column to send, pointing at its navigation menu by numeric id.
 */
package com.obdatro.bayaandroid.data.models

data class FooterColumnRequestModel(
  val title: String,
  val navigationMenuId: Long
)
