/*
 * Runs a customer-service chat screen on top of a Firebase Realtime Database query. On creation it
 * shows a loading indicator and asks the repository for the chat path. It orders that path's
 * children by created_at/_seconds and listens for added children, turning each into a ChatMessage
 * in a shared in-memory list that is published as new state. Outgoing messages are first added
 * locally as sending, then saved through the repository. The listener is removed in onCleared, but
 * only if the query was ever set.
 */
package com.obdatro.bayaandroid.features.customerservice.viewmodel

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.ChatMessageModel
import com.obdatro.bayaandroid.features.chat.model.ChatMessage
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.CustomerServiceRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CustomerServiceViewModel(
    private val customerServiceRepository: CustomerServiceRepository,
    private val subscriptionManager: SubscriptionManager,
    private val businessId: Long?,
    private val webId: String?
) : BaseViewModel<CustomerServiceViewModel.CustomerChatData, CustomerServiceViewModel.CustomerChatVmEvent, CustomerServiceViewModel.CustomerChatUIEvent>() {
    /**
     * Shared by saveMessage and the listener; every CustomerChatData state wraps this same mutable
     * instance.
     */
    private val list: MutableList<ChatMessage> = mutableListOf()
    /**
     * Assigned only after the repository call succeeds, which is why onCleared checks
     * isInitialized first.
     */
    private lateinit var databaseRef: Query

    private fun initCustomerService() {
        viewModelCatchingScope({
            // requireNotNull throws when init returns null, which sends control to the error
            // branch below.
            val chatUrl = requireNotNull(customerServiceRepository.getCustomerServiceInit()).chatUrl
            databaseRef = FirebaseDatabase.getInstance().getReference(chatUrl)
                .orderByChild("created_at/_seconds")
            databaseRef.addChildEventListener(childEventListener)
            hideProcessing()
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

    override fun onUIEvent(event: CustomerChatUIEvent) {
        when (event) {
            is CustomerChatUIEvent.AddMessage -> {
                saveMessage(event.message)
            }
        }
    }

    private fun saveMessage(message: String) {
        list.add(
            ChatMessage(
                message = message,
                isAdmin = true,
                isSending = true
            )
        )
        // The pending message is shown before the save starts, so the user sees it at once.
        nextState(CustomerChatData(list))
        nextVmEvent(CustomerChatVmEvent.ResetInput)
        viewModelCatchingScope({
            val currentDate: Date = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mmZZ", Locale.US)
            // String templates turn a null businessId or webId into the text "null" inside this
            // path.
            val currentUrl =
                "${businessId}/$webId/${dateFormat.format(currentDate)}/${if (subscriptionManager.isPremium()) "isPremium" else "notPremium"}"
            customerServiceRepository.saveCustomerServiceMessage(message, currentUrl)
        }, {
            Timber.e(it)
        })
    }

    private val childEventListener: ChildEventListener = object : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            // Runs for every added child, including the children the query delivers when it first
            // attaches.
            hideProcessing()
            dataSnapshot.getValue(ChatMessageModel::class.java).also {
                // A snapshot with no message still runs the filter, state and scroll steps below.
                if (!it?.message.isNullOrEmpty()) {
                    val chat = ChatMessage(
                        message = requireNotNull(it?.message),
                        isAdmin = !requireNotNull(it).admin,
                        currentUrl = it.currentUrl ?: ""
                    )
                    list.add(chat)
                }
                // Drop locally added messages that are still pending
                val filterList = list.filter { item ->
                    !item.isSending
                }
                // Any added child clears every pending entry, even ones whose own save has not yet
                // come back as a child.
                list.clear()
                list.addAll(filterList)
                nextState(
                    CustomerChatData(
                        list
                    )
                )
                nextVmEvent(CustomerChatVmEvent.ScrollDown)
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
        override fun onCancelled(databaseError: DatabaseError) {
        }
    }

    init {
        // Shown before the init call so that both of that call's paths can hide it.
        showProcessing(R.string.loading_dots)
        initCustomerService()
    }

    override fun onCleared() {
        // The query stays unset if init failed or has not finished.
        if (::databaseRef.isInitialized) {
            databaseRef.removeEventListener(childEventListener)
        }
        super.onCleared()
    }

    sealed class CustomerChatVmEvent {
        object ResetInput : CustomerChatVmEvent()
        object ScrollDown : CustomerChatVmEvent()
    }

    sealed class CustomerChatUIEvent {
        data class AddMessage(val message: String) : CustomerChatUIEvent()
    }

    data class CustomerChatData(
        val messages: List<ChatMessage>
    )
}
