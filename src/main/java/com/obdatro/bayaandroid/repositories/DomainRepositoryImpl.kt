/*
 * Calls the domain endpoints for a business. Each method first fetches the user token and fails
 * with IllegalArgumentException if it is null. It then creates a ServerCalls service from the
 * Retrofit client and returns the server's response model unchanged.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.DomainCheckResponseModel
import com.obdatro.bayaandroid.features.savedomain.models.DomainPrepurchaseRequestBody
import com.obdatro.bayaandroid.features.savedomain.models.DomainPrepurchaseResponseModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class DomainRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil) : DomainRepository {

    override suspend fun checkDomainAvailability(
        domainName: String,
        businessId: Long
    ): DomainCheckResponseModel {
        // The token is read before the service is built, so a missing token aborts the call
        // without creating the service.
        val token = userUtil.getUserTokenSuspend()?: throw IllegalArgumentException("token should not be null")
        val serverCalls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        // Arguments go in the order token, business id, then domain name, which differs from this
        // method's own parameter order.
        return serverCalls.getDomainAvailability(token, businessId, domainName)
    }

    override suspend fun prepurchase(
        businessId: Long,
        givenName: String,
        familyName: String,
        countryCode: String,
        streetAddress: String,
        email: String,
        domainName: String,
        agreedUsdPrice: Double
    ): DomainPrepurchaseResponseModel {
        val token = userUtil.getUserTokenSuspend()?: throw IllegalArgumentException("token should not be null")
        val serverCalls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        // The buyer's details and agreed price travel in the request body, while the token and
        // business id are passed as separate arguments.
        return serverCalls.prepurchase(
            token,
            businessId,
            DomainPrepurchaseRequestBody(
                givenName,
                familyName,
                countryCode,
                streetAddress,
                email,
                domainName,
                agreedUsdPrice
            )
        )
    }
}
