/*
 * Implements WhyUsRepository over the ServerCalls Retrofit interface, sending the user's token
 * from UserUtil with each request. Each method builds the ServerCalls proxy from the shared
 * Retrofit instance, reads the token, and throws IllegalArgumentException on a null token before
 * any request goes out. Item ids arrive as Int and are widened to Long only when reordering.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.models.UpdateSequenceRequestModel
import com.obdatro.bayaandroid.models.WhyUsAddRequestModel
import com.obdatro.bayaandroid.models.WhyUsInnerModel
import com.obdatro.bayaandroid.models.WhyUsModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class WhyUsRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : WhyUsRepository {
    override suspend fun getWhyUs(businessId: Long): WhyUsModel {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        // The server response is returned as it is, with no data field taken out.
        return calls.getWhyUs(token, businessId)
    }

    override suspend fun saveWhyUs(model: WhyUsAddRequestModel): WhyUsInnerModel {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        // Saving maps to the addWhyUs request, and the server's WhyUsInnerModel is returned to the
        // caller.
        return calls.addWhyUs(token, model)
    }

    override suspend fun removeWhyUs(businessId: Long, itemId: Int) {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        calls.removeWhyUs(token, businessId, itemId)
    }

    override suspend fun updateWhyUsSequence(businessId: Long, sequence: List<Int>) {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        // The request model carries ids as Long
        val list = sequence.map { it.toLong() }
        // For example, sequence [3, 1, 2] becomes [3L, 1L, 2L] and is sent with businessId as the
        // last argument.
        val model = UpdateSequenceRequestModel(list)
        calls.updateWhyUsSequence(token, model, businessId)
    }
}
