/*
 * Pairs a domain name with its availability and an optional price.
 */
package com.obdatro.bayaandroid.data.models

data class DomainAvailabilityDomainModel(
    val domainName: String,
    val isAvailable: Boolean,
    val price: DomainPriceModel?
)
