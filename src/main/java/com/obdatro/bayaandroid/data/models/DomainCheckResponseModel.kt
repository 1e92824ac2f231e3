/*
 * Groups checked domain results together with a single currency string.
 */
package com.obdatro.bayaandroid.data.models

data class DomainCheckResponseModel(
    val currency: String,
    val domains: List<DomainAvailabilityDomainModel>
)
