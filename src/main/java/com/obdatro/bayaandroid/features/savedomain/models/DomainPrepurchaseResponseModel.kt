/*
 * Response for a domain pre-purchase, with the domain name, payment URL, payment session and price
 * details.
 */
package com.obdatro.bayaandroid.features.savedomain.models

import com.obdatro.bayaandroid.data.models.DomainPriceModel

data class DomainPrepurchaseResponseModel(
    val domainName: String,
    val paymentUrl: String,
    val paymentSession: String,
    val domainPriceModel: DomainPriceModel,
)
