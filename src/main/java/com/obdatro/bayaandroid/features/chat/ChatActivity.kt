/*
 * Hosts the chat screens. It starts with the chat list fragment, then adds further fragments when
 * the activity-scoped ChatCommunicateViewModel emits activity actions. Screens that share that
 * view model ask for navigation by sending a ChatActivityAction. onActivityAction turns each
 * action into an argument bundle and a new fragment.
 */
package com.obdatro.bayaandroid.features.chat

import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(FragmentContainerActivity::class)
class ChatActivity : Hilt_ChatActivity(), CommunicationActivity<ChatCommunicateViewModel.ChatActivityAction> {

    private val chatCommunicateViewModel: ChatCommunicateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes on every creation, including after rotation. The view model from viewModels()
        // outlives the recreated activity, so actions still reach the new instance.
        subscribeActivityAction(chatCommunicateViewModel)
        // Adds the list only on first creation. After a restore the system re-creates the earlier
        // fragments, so adding here again would duplicate the list.
        if (savedInstanceState == null) {
            addFragment(ChatListFragment())
        }
    }

    override fun onActivityAction(action: ChatCommunicateViewModel.ChatActivityAction) {
        Timber.d("activityAction: $action")
        when (action) {
            is ChatCommunicateViewModel.ChatActivityAction.OpenChat -> {
                val bundle = Bundle()
                // The chat is passed whole as a Parcelable under this key.
                bundle.putParcelable("customer-chat-item", action.chatModel)
                addFragment(CustomerChatFragment(), bundle, true)
            }

            is ChatCommunicateViewModel.ChatActivityAction.OpenEditCustomer -> {
                val bundle = Bundle()
                // These keys are the same strings as
                // ChatCustomerProfileDialogFragment.CUSTOMER_NAME and CUSTOMER_ID, written out as
                // literals here.
                bundle.putString("customer-name", action.customerName)
                bundle.putString("customer-id", action.customerId)
                addFragment(EditCustomerProfileFragment(), bundle, true)
            }
        }
    }
}
