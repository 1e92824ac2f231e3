/*
 * Decides whether to show a notification by checking whether its deeplink points at the chat
 * already on screen. It parses the deeplink with its own router and reads businessChatCustomerId.
 * It then checks the latest activity from activityScope and that activity's latest fragment. The
 * result is false only when ChatActivity is on top, showing a CustomerChatFragment whose
 * "customer-chat-item" argument is a ChatModel with an equal customerId. Every other case returns
 * true.
 */
package com.obdatro.bayaandroid.helpers

import android.app.Activity
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.features.chat.ChatActivity
import com.obdatro.bayaandroid.features.chat.CustomerChatFragment
import com.obdatro.bayaandroid.features.chat.model.ChatModel

class NotificationShowHelperImpl(
    private val activityScope: Scope<Activity>,
) : NotificationShowHelper {
    /**
     * This private router instance keeps deeplinks parsed here apart from any other router's
     * state.
     */
    private val deeplinkRoutingHelper = DeeplinkRoutingHelperImpl()

    override fun shouldShowNotification(deeplink: String?): Boolean {
        // A notification with no deeplink is always shown.
        if (deeplink == null) {
            return true
        }
        deeplinkRoutingHelper.processDeeplink(deeplink)
        return onChatCriteria()
    }

    private fun onChatCriteria(): Boolean {
        val customerId = deeplinkRoutingHelper.getValue("businessChatCustomerId")

        if (customerId != null &&
            activityScope.latest() != null &&
            activityScope.latest() is ChatActivity
        ) {
            val chatActivity = activityScope.latest() as ChatActivity
            if (chatActivity.latestFragment() !is CustomerChatFragment) {
                return true
            } else {
                val customerChatFragment = chatActivity.latestFragment() as CustomerChatFragment
                val chatModel = customerChatFragment.arguments?.get("customer-chat-item")
                return if (chatModel !is ChatModel) {
                    true
                } else {
                    // Equal IDs mean the user is already viewing this customer's chat, so the
                    // notification is suppressed.
                    chatModel.customerId != customerId
                }
            }
        }
        return true
    }
}
