/*
 * Defines the messages exchanged through BaseCommunicationViewModel. ChatActivityAction values are
 * handled by ChatActivity.onActivityAction. ChatFragmentAction fills the second type parameter and
 * carries a customer's name and id.
 */
package com.obdatro.bayaandroid.features.chat

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.features.chat.model.ChatModel

class ChatCommunicateViewModel : BaseCommunicationViewModel<ChatCommunicateViewModel.ChatActivityAction, ChatCommunicateViewModel.ChatFragmentAction>() {
    /**
     * Sealed, so the when in ChatActivity can list every case without an else branch.
     */
    sealed class ChatActivityAction {
        data class OpenChat(val chatModel: ChatModel) : ChatActivityAction()

        data class OpenEditCustomer(
            val customerName: String,
            val customerId: String
        ) : ChatActivityAction()
    }

    sealed class ChatFragmentAction {
        data class CustomerDataUpdated(
            val customerName: String,
            val customerId: String
        ) : ChatFragmentAction()
    }
}
