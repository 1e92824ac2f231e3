/*
 * Runs one business-to-customer chat screen. handleBundleMap sets the customer, which fetches that
 * conversation's database path and subscribes to children ordered by created_at seconds; each
 * added child is converted and the message list is republished as state. Outgoing text is shown at
 * once as a local entry and then saved through the repository. The message list, customerName and
 * customerId are shared by every place that builds CustomerChatData, so customerId must be set by
 * handleBundleMap before any fetch or UI event reads it.
 */
package com.obdatro.bayaandroid.features.chat

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.ChatMessageModel
import com.obdatro.bayaandroid.features.chat.model.ChatMessage
import com.obdatro.bayaandroid.features.chat.model.ChatModel
import com.obdatro.bayaandroid.repositories.ChatMessageRepository
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import timber.log.Timber

class CustomerChatViewModel(
    businessAndWebId: BusinessAndWebId,
    private val chatMessageRepository: ChatMessageRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val userUtil: UserUtil
) : BaseViewModel<CustomerChatViewModel.CustomerChatData, CustomerChatViewModel.CustomerChatVmEvent,
        CustomerChatViewModel.CustomerChatUIEvent>() {

    /**
     * Assigned only in handleBundleMap; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customerId: String
    /**
     * Assigned only once the chat URL has been fetched, which is why onCleared checks
     * isInitialized before removing the listener.
     */
    private lateinit var databaseRef: Query
    private val businessId = businessAndWebId.businessId
    private var customerName: String = ""
    /**
     * Holds messages from the database plus any local entries whose isSending flag is set; it is
     * the list handed to every state.
     */
    private val list = arrayListOf<ChatMessage>()

    init {
        // The loading indicator stays up until the first child arrives or the URL fetch fails.
        showProcessing(R.string.loading_dots)
    }

    private fun fetchBusinessChatUrl() {
        // On failure the stack trace is printed and the loading indicator is hidden.
        viewModelCatchingScope({
            val urlFile =
                chatMessageRepository.getBusinessChatUrl(businessId, customerId).chatUrl
            initFirebaseQuery(urlFile)
        }, {
            it.printStackTrace()
            hideProcessing()
        })
    }

    private fun initFirebaseQuery(firebasePath: String) {
        // Read from the database
        val database = FirebaseDatabase.getInstance()
        // Ordering on the nested seconds field makes children arrive oldest first.
        databaseRef = database.getReference(firebasePath).orderByChild("created_at/_seconds")
        // The listener receives existing children through onChildAdded first and then each new
        // one.
        databaseRef.addChildEventListener(childEventListener)
    }

    private val childEventListener = object : ChildEventListener {
        // Only additions are handled; changes, moves, removals and cancellation are ignored.
        override fun onCancelled(error: DatabaseError) {}

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}

        override fun onChildRemoved(snapshot: DataSnapshot) {}

        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            // Runs for every child, but only the first one actually ends the initial loading.
            hideProcessing()

            val data = dataSnapshot.getValue(ChatMessageModel::class.java)
            data?.run {
                // A child with a null or empty message is skipped, yet still causes a state
                // refresh and a scroll.
                if (!message.isNullOrEmpty()) {
                    list.add(
                        ChatMessage(
                            message = requireNotNull(data.message),
                            isAdmin = data.admin,
                            currentUrl = data.currentUrl.orEmpty()
                        )
                    )
                }
            }

            //remove `dummy` items
            val listToSend = list.filter { !it.isSending }
            list.clear()
            list.addAll(listToSend)

            // lastSeenUrl is the currentUrl of the latest non-admin message, or empty when there
            // is none.
            nextState(CustomerChatData(list, customerName, customerId, list.lastOrNull { !it.isAdmin }?.currentUrl.orEmpty()))
            nextVmEvent(CustomerChatVmEvent.ScrollDown)
        }
    }

    override fun onUIEvent(event: CustomerChatUIEvent) {
        when (event) {
            is CustomerChatUIEvent.AddMessage -> saveMessage(event.message)
            is CustomerChatUIEvent.UserTappedInfoIcon -> {
                // The analytics event needs a user email, but the profile event is sent either
                // way.
                userUtil.getUserEmail()?.let {
                    analyticsUtils.logEvent(
                        AnalyticsEvents.CustomerChatInfoViewEvent(
                            it,
                            businessId,
                            customerId
                        )
                    )
                }
                nextVmEvent(CustomerChatVmEvent.ShowChatCustomerProfile(customerName, customerId))
            }
            is CustomerChatUIEvent.CustomerDataUpdated -> {
                // Only the name is taken from the event; its id is not used here.
                customerName = event.name
                nextState(CustomerChatData(list, customerName, customerId, list.lastOrNull { !it.isAdmin }?.currentUrl.orEmpty()))
            }
        }
    }

    private fun saveMessage(message: String) {
        // The entry is added and published before the save starts, so the text appears and the
        // input clears without waiting for the network.
        list.add(
            ChatMessage(message, true, true)
        )
        nextState(CustomerChatData(list, customerName, customerId, list.lastOrNull { !it.isAdmin }?.currentUrl.orEmpty()))
        nextVmEvent(CustomerChatVmEvent.ResetInput)

        viewModelCatchingScope({
            // A failed save is only logged, and the local entry stays in the list until the next
            // added child filters it out.
            chatMessageRepository.saveBusinessMessage(businessId, customerId, message)
        }, {
            Timber.e(it)
        })
    }

    override fun onCleared() {
        if (::databaseRef.isInitialized) {
            databaseRef.removeEventListener(childEventListener)
        }
        super.onCleared()
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        val key = "customer-chat-item"
        val item = bundleMap[key]

        // Without a ChatModel under this key, customerId stays unset, no fetch starts and loading
        // stays visible.
        if (item == null || item !is ChatModel) {
            Timber.e(IllegalArgumentException("wrong customerId in bundle map"))
            return
        }

        customerId = item.customerId
        customerName = item.details?.name ?: ""

        // Publishes the customer name before any messages have loaded.
        nextState(CustomerChatData(list, customerName, customerId, list.lastOrNull { !it.isAdmin }?.currentUrl.orEmpty()))
        fetchBusinessChatUrl()

        userUtil.getUserEmail()?.let {
            analyticsUtils.logEvent(AnalyticsEvents.ChatSaveWelcomeMessageViewEvent(it, businessId))
        }
    }


    /**
     * The state pushed to the screen after every change to the list or the customer name.
     */
    data class CustomerChatData(
        val messages: List<ChatMessage>,
        val customerName: String,
        val customerId: String,
        val lastSeenUrl: String
    )

    sealed class CustomerChatUIEvent {
        data class AddMessage(val message: String) : CustomerChatUIEvent()
        object UserTappedInfoIcon : CustomerChatUIEvent()
        /**
         * Carries a new name and id from the screen.
         */
        data class CustomerDataUpdated(val name: String, val id: String) : CustomerChatUIEvent()
    }

    /**
     * One-off commands to the screen, kept apart from the state.
     */
    sealed class CustomerChatVmEvent {
        object ScrollDown : CustomerChatVmEvent()
        object ResetInput : CustomerChatVmEvent()
        data class ShowChatCustomerProfile(val name: String, val id: String) :
            CustomerChatVmEvent()
    }
}
