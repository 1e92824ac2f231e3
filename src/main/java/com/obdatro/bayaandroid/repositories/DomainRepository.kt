/*
 * Contract for checking a domain name for a business and pre-purchasing it at an agreed USD price.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.DomainCheckResponseModel
import com.obdatro.bayaandroid.features.savedomain.models.DomainPrepurchaseResponseModel

interface DomainRepository {
    suspend fun checkDomainAvailability(domainName: String, businessId: Long):DomainCheckResponseModel
    suspend fun prepurchase(businessId: Long, givenName: String, familyName: String,countryCode: String,streetAddress:String,email:String, domainName:String ,agreedUsdPrice:Double):DomainPrepurchaseResponseModel
}
