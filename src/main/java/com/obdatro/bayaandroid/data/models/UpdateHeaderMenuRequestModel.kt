/*
 * Every field here is nullable, so callers can leave any header setting unset.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateHeaderMenuRequestModel(
    val headerMenuId: Long?,
    val logo: String?,
    val isLogoTransparent: Boolean?,
    val isLogoCircle: Boolean?,
    val logoCircle: String?
)
