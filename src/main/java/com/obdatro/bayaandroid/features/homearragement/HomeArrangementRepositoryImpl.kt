/*
 * Loads and saves the home product arrangement settings over the network. Each method first reads
 * the user token through a suspending call and throws IllegalArgumentException when it is null. It
 * then builds a ServerCalls service from the shared Retrofit instance and passes the shortname and
 * token to it, along with a request body when saving. The class keeps no state of its own beyond
 * its two injected dependencies.
 */
package com.obdatro.bayaandroid.features.homearragement

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementOptionResponse
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementUpdateResponse
import com.obdatro.bayaandroid.features.homearragement.products.model.SaveHomeProductArrangementRequestModel
import com.obdatro.bayaandroid.features.homearragement.products.model.SaveHomeProductCountRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class HomeArrangementRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : HomeArrangementRepository {

    override suspend fun getHomeProductArrangementOptions(shortname: String): HomeProductArrangementOptionResponse {
        // The token is checked before any request is built, so a missing token reaches the caller
        // as an exception and no call is made.
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // A new service proxy is created on every call rather than kept in a field.
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        return calls.getHomeProductArrangementOptions(shortname, token)
    }

    override suspend fun saveHomeProductArrangement(
        shortname: String,
        type: String,
        itemCount: Int
    ): HomeProductArrangementUpdateResponse {
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        // The type and the item count travel together in one request body.
        return calls.saveHomeProductArrangement(shortname, token, SaveHomeProductArrangementRequestModel(type, itemCount))
    }

    override suspend fun saveHomeProductCount(shortname: String, itemCount: Int): HomeProductArrangementUpdateResponse {
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)

        // Only the count is sent here, with no arrangement type.
        return calls.saveHomeProductCount(shortname, token, SaveHomeProductCountRequestModel(itemCount))
    }
}
