/*
 * Fetches and updates the footer menu for a shortname through the ServerCalls Retrofit interface.
 * Each method first reads the user token, throwing IllegalArgumentException when it is null. It
 * then builds a ServerCalls proxy from the injected RetrofitClient and sends the token with the
 * request. The class keeps no state beyond its two injected helpers.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.FooterColumnRequestModel
import com.obdatro.bayaandroid.data.models.FooterMenuDetailsResponseModel
import com.obdatro.bayaandroid.data.models.UpdateFooterMenuRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class FooterRepositoryImpl(private val retrofitClient: RetrofitClient,
                           private val userUtil: UserUtil) : FooterRepository {
    override suspend fun getFooterDetails(shortname: String): FooterMenuDetailsResponseModel {
        // The token is read before the proxy is built, so a missing token fails before any network
        // setup happens.
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val calls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        return calls.getFooterDetails(token, shortname)
    }

    override suspend fun updateFooterDetails(shortname: String, footerColumns: List<FooterColumnRequestModel>?, footerColor: String?) {
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val calls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        // Columns and colour travel together in one request body; a null one is left out of it, so
        // an update can change just the columns or just the colour.
        val model = UpdateFooterMenuRequestModel(
            footerColumns = footerColumns,
            footerColor = footerColor
        )
        calls.updateFooterDetails(token,shortname,model)
    }
}
