/*
 * Sends a business's chat actions to the server and returns the parsed replies. Each method builds
 * a ServerCalls service from the shared Retrofit instance, reads the user's access token, wraps
 * any input in a request body and makes one call. The class keeps no state between calls, so the
 * methods can run in any order. A missing token throws IllegalArgumentException before any request
 * is sent, and exceptions from the call itself reach the caller uncaught.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.BusinessChatDetailsRequestBody
import com.obdatro.bayaandroid.data.models.BusinessChatUrlResponseModel
import com.obdatro.bayaandroid.data.models.ChatMessageModel
import com.obdatro.bayaandroid.features.chat.model.ChatListResponseModel
import com.obdatro.bayaandroid.features.chat.model.ChatMessageSaveRequestBody
import com.obdatro.bayaandroid.features.chat.model.CustomerProfileSaveRequestBody
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class ChatMessageRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : ChatMessageRepository {

    override suspend fun saveBusinessMessage(
        businessId: Long,
        customerId: String,
        message: String
    ): ChatMessageModel {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        // The token lookup suspends, and a null result stops the method here, so no request goes
        // out without a token.
        val accessToken = userUtil.getUserTokenSuspend()?:throw IllegalArgumentException("token should not be null")
        val requestBody = ChatMessageSaveRequestBody(message)
        // The server model is returned as it is, with no mapping or caching in between.
        return serverCalls.saveBusinessMessage(accessToken,businessId,
            customerId,
            requestBody)
    }

    override suspend fun getBusinessChats(businessId: Long): ChatListResponseModel {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val accessToken = userUtil.getUserTokenSuspend()?:throw IllegalArgumentException("token should not be null")
        return serverCalls.getBusinessChats(accessToken,businessId)
    }

    /**
     * Here and in saveBusinessChatDetails the token is passed last, while the other calls pass it
     * first, so the ServerCalls parameter order must be checked per method.
     */
    override suspend fun saveCustomerProfile(businessId: Long, customerId: String, name: String) {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val accessToken = userUtil.getUserTokenSuspend()?:throw IllegalArgumentException("token should not be null")
        val requestBody = CustomerProfileSaveRequestBody(name)
        // Whatever the call returns is discarded; only an exception tells the caller that the save
        // failed.
        serverCalls.saveCustomerProfile(businessId,customerId, requestBody, accessToken)
    }

    /**
     * Both settings can be null and are passed into the body unchanged, so the caller decides
     * which fields carry a value.
     */
    override suspend fun saveBusinessChatDetails(businessId: Long, welcomeMessage: String?, isChatOn: Boolean?) {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val accessToken = userUtil.getUserTokenSuspend()?:throw IllegalArgumentException("token should not be null")
        val requestBody = BusinessChatDetailsRequestBody(welcomeMessage,isChatOn)
        serverCalls.saveBusinessChatDetails(businessId,requestBody, accessToken)
    }

    override suspend fun getBusinessChatUrl(
        businessId: Long,
        customerId: String
    ): BusinessChatUrlResponseModel {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val accessToken = userUtil.getUserTokenSuspend()?:throw IllegalArgumentException("token should not be null")
        // The arguments go in the order token, business, then customer, which matches this
        // method's own parameters.
        return serverCalls.getBusinessChatUrl(accessToken,businessId,customerId)
    }

}
