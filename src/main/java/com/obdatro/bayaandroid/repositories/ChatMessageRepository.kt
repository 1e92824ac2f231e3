/*
 * Declares the chat operations for a business: saving a customer profile and a business message,
 * listing chats, saving chat settings and fetching a chat URL for one customer. Every member is
 * suspend, so it must be called from a coroutine.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.BusinessChatUrlResponseModel
import com.obdatro.bayaandroid.data.models.ChatMessageModel
import com.obdatro.bayaandroid.features.chat.model.ChatListResponseModel

interface ChatMessageRepository {
    suspend fun saveCustomerProfile(businessId: Long, customerId: String, name: String)

    suspend fun saveBusinessMessage(businessId: Long, customerId: String, message: String): ChatMessageModel
    suspend fun getBusinessChats(businessId: Long): ChatListResponseModel
    /**
     * Both settings default to null, so a caller can name just one of them.
     */
    suspend fun saveBusinessChatDetails(businessId: Long, welcomeMessage: String? = null, isChatOn: Boolean? = null)
    suspend fun getBusinessChatUrl(businessId: Long, customerId: String): BusinessChatUrlResponseModel
}
