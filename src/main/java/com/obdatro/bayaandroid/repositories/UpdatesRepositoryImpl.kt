/*
 * Implements UpdatesRepository by forwarding each operation to the ServerCalls Retrofit interface
 * with the signed-in user's token. Every method follows the same order: build the ServerCalls
 * proxy from the shared Retrofit instance, read the token through UserUtil, then make one request.
 * A null token throws IllegalArgumentException before any request is sent, so callers need a
 * stored token first.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel
import com.obdatro.bayaandroid.data.models.BusinessUpdateRequestModel
import com.obdatro.bayaandroid.models.UpdateSequenceRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class UpdatesRepositoryImpl(private val retrofitClient: RetrofitClient, private val userUtil: UserUtil) :
    UpdatesRepository {
    override suspend fun getBusinessUpdates(businessId: Long): List<BusinessUpdateModel> {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        // Only the data field of the response wrapper is returned, so callers never see the
        // wrapper itself.
        return calls.getBusinessUpdates(token, businessId).data
    }

    override suspend fun saveBusinessUpdate(requestModel: BusinessUpdateRequestModel): BusinessUpdateModel {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        return calls.saveBusinessUpdate(token, requestModel)
    }

    override suspend fun deleteBusinessUpdate(businessId: Long, id: Long) {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        calls.deleteBusinessUpdate(token, businessId, id)
    }

    override suspend fun updateUpdatesSequence(businessId: Long, sequence: List<Long>) {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        val model = UpdateSequenceRequestModel(sequence)
        // The model comes before businessId here, unlike the delete call; for example, sequence
        // [3, 1, 2] is sent as UpdateSequenceRequestModel([3, 1, 2]).
        calls.updateUpdatesSequence(token, model, businessId)
    }
}
