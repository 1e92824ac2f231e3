/*
 * Implements AboutRepository over Retrofit. Each method builds a ServerCalls proxy from the shared
 * RetrofitClient, reads the user token and sends it together with the request. No result is
 * cached, so every call goes to the server.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.AboutPlacementRequestModel
import com.obdatro.bayaandroid.data.models.AboutRequestModel
import com.obdatro.bayaandroid.data.models.AboutResponseModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class AboutRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : AboutRepository {


    override suspend fun saveAbout(businessId: Long, text: String) {
        val call = retrofitClient.retrofit.create(ServerCalls::class.java)
        // A missing token throws IllegalArgumentException before any network call; callers must
        // handle it.
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val requestModel = AboutRequestModel(
            businessId = businessId,
            content = text
        )
        // Whatever saveAbout returns is discarded.
        call.saveAbout(token, requestModel)
    }

    override suspend fun getAbout(businessId: Long): AboutResponseModel {
        val call = retrofitClient.retrofit.create(ServerCalls::class.java)
        // Same token rule as saveAbout; the server's model is returned unchanged.
        val token = userUtil.getUserTokenSuspend() ?: throw java.lang.IllegalArgumentException("token should not be null")
        return call.getAbout(token, businessId)
    }

    override suspend fun saveAboutPlacement(businessId: Long, shouldShowOnHome: Boolean, shouldShowOnOwnPage: Boolean) {
        val call = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // Arguments are positional, so they must stay in the constructor's order: id, home flag,
        // own-page flag.
        val requestModel = AboutPlacementRequestModel(
            businessId,
            shouldShowOnHome,
            shouldShowOnOwnPage
        )
        call.saveAboutPlacement(token, requestModel)
    }

}
