/*
 * Fetches currencies by reading the user token, creating a ServerCalls service from the Retrofit
 * client and returning the currencies field of the response.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class CurrencyRepositoryImpl(private val retrofitClient: RetrofitClient,private val userUtil: UserUtil) :
    CurrencyRepository {

    override suspend fun getCurrencies(): List<CurrencyModel> {
        // A null token throws IllegalArgumentException before any request is made.
        return retrofitClient.getRetrofit().create(ServerCalls::class.java).getAllCurrencies(
                userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
            )
            .currencies
    }
}
