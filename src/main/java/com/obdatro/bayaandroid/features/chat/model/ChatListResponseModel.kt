/*
 * Bundles a list of ChatModel entries with one shared BusinessChatDetails value.
 */
package com.obdatro.bayaandroid.features.chat.model

data class ChatListResponseModel(
    val data: List<ChatModel>,
    val chatDetails: BusinessChatDetails
)
