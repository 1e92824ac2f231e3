/*
 * Pairs a numeric business id with a non-null custom domain string.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateDomainRequestModel(
    val businessId: Long,
    val customDomain: String
)
