/*
 * Business settings request; primary color, language and custom domain are nullable.
 */
package com.obdatro.bayaandroid.data.models

data class SettingRequestModel(
    val businessId: Long,
    val primaryColor: String?,
    val language: String?,
    val customDomain: String?
)
