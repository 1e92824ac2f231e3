/*
 * Request payload for a domain pre-purchase, with buyer name, address, email, domain name and
 * agreed USD price.
 */
package com.obdatro.bayaandroid.features.savedomain.models

data class DomainPrepurchaseRequestBody(
    val givenName: String,
    val familyName: String,
    val countryCode: String,
    val streetAddress: String,
    val email: String,
    val domainName: String,
    val agreedUsdPrice: Double,
)
