/*
 * Loads the list of business categories using the user's token, and throws
 * IllegalArgumentException when no token is available.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil
import com.squareup.moshi.Moshi

class StaticListRepository(private val userUtil: UserUtil,
                           private val moshi: Moshi) {

    suspend fun getBusinessTypes(): List<BusinessTypeModel> {
        return createServerCall().getBusinessCategories(
            token = userUtil.getUserTokenSuspend()
                ?: throw IllegalArgumentException("token should not be null")
        ).categories
    }

    /**
     * Creates a new RetrofitClient from the injected Moshi on every call instead of holding one,
     * then builds a ServerCalls proxy from it.
     */
    private fun createServerCall() = RetrofitClient(moshi).getRetrofit().create(ServerCalls::class.java)
}
