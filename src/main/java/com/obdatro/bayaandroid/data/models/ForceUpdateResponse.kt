/*
 * Update prompt details: a current version number, button text, message and URL.
 */
package com.obdatro.bayaandroid.data.models

data class ForceUpdateResponse(
  val currentVersion: Int,
  val updateButton: String,
  val updateMessage: String,
  val updateUrl: String
)
