/*
 * Implements TitlesRepository by creating a ServerCalls client from the Retrofit instance on every
 * call and sending the user's token with each request. No results are cached.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.SaveTitleRequestModel
import com.obdatro.bayaandroid.data.models.TitlesResponseModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class TitlesRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : TitlesRepository {
    override suspend fun getAllTitles(shortname: String?): TitlesResponseModel {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        // A null token throws IllegalArgumentException before the request is made.
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        return calls.getTitles(token, shortname)
    }

    override suspend fun saveTitle(shortname: String?, block: String?, title: String?, cta: String?) {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // Title and cta go into the request body, while token, shortname and block are passed as
        // separate arguments.
        val requestModel = SaveTitleRequestModel(title, cta)
        calls.saveTitle(token, shortname, block, requestModel)
    }
}
