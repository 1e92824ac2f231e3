/*
 * Implements BlocksRepository over Retrofit. Each method creates a ServerCalls service, fetches
 * the user token and passes it with the business data to the matching endpoint. A null token
 * throws IllegalArgumentException in every method, so callers must be ready to handle it.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.AllPossibleBlockListModel
import com.obdatro.bayaandroid.data.models.BlockListModel
import com.obdatro.bayaandroid.models.UpdateBlockRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlocksRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : BlocksRepository {
    override suspend fun getBusinessBlocks(businessId: Long): BlockListModel {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        return calls.getBusinessBlocks(token, businessId)
    }

    override suspend fun updateBlocks(businessId: Long, model: UpdateBlockRequestModel) {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        // The businessId argument overwrites any id already on the passed model, which is changed
        // in place before the request is sent.
        model.businessId = businessId
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        calls.updateBlocks(token, model)
    }

    override suspend fun getAllPossibleBlocks(
        businessId: Long?,
        businessType: String?
    ): AllPossibleBlockListModel {
        // Only this method switches to Dispatchers.IO; the other two run on the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
            val token = userUtil.getUserTokenSuspend()
                ?: throw IllegalArgumentException("token should not be null")
            // Null businessId or businessType values go to the endpoint unchanged.
            return@withContext calls.getBusinessBlockOptions(token, businessId, businessType)
        }
    }

}
