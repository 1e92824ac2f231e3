/*
 * Drives a business's chat list screen: on creation it shows a loading indicator, logs a view
 * event when a user email is known, and fetches the chats once through the repository. The fetched
 * data becomes one of two states, with or without chats, and both carry the welcome message and
 * the chat-enabled flag. View input arrives through onUIEvent. Opening a chat or editing the
 * welcome message goes ahead only while chat is enabled; otherwise an enable prompt is emitted.
 * Saving the flag or the message writes to the repository first, and the current state is
 * rewritten only after that call returns, so a failure leaves the state as it was.
 */
package com.obdatro.bayaandroid.features.chat

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.features.chat.model.ChatModel
import com.obdatro.bayaandroid.features.chat.model.CustomerDetailsModel
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.repositories.ChatMessageRepository
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class ChatListViewModel(
    businessAndWebId: BusinessAndWebId,
    private val chatMessageRepository: ChatMessageRepository,
    private val deeplinkRoutingHelper: DeeplinkRoutingHelper,
    private val analyticsUtils: AnalyticsUtils,
    private val userUtil: UserUtil,
) : BaseViewModel<ChatListViewModel.ChatListState, ChatListViewModel.ChatListVmEvent, ChatListViewModel.ChatListUIEvent>() {

    /**
     * Used as the key for every repository call and analytics event in this view model.
     */
    private val businessId = businessAndWebId.businessId

    /**
     * Both variants expose the welcome message and the enabled flag, so handlers can read them
     * without first checking which variant is current.
     */
    sealed class ChatListState {
        abstract val welcomeMessage: String
        abstract val isChatEnabled: Boolean

        data class ChatNoDataState(
            override val welcomeMessage: String, override val isChatEnabled: Boolean
        ) : ChatListState()

        /**
         * Built only when the fetched chat list is non-empty.
         */
        data class ChatListDataState(
            override val welcomeMessage: String, override val isChatEnabled: Boolean, val chats: List<ChatModel>
        ) : ChatListState()
    }

    /**
     * One-shot commands for the view, sent through nextVmEvent rather than kept in state.
     */
    sealed class ChatListVmEvent {
        data class OpenChat(val chatModel: ChatModel) : ChatListVmEvent()
        data class OpenWelcomeMessageEditDialog(val welcomeMessage: String): ChatListVmEvent()
        object EnableChatPrompt : ChatListVmEvent()
    }

    /**
     * Input from the view; each case is dispatched in onUIEvent.
     */
    sealed class ChatListUIEvent {
        data class ItemClick(val model: ChatModel) : ChatListUIEvent()
        data class CustomerDataUpdated(val id: String, val name: String) : ChatListUIEvent()
        object EditWelcomeMessageClick : ChatListUIEvent()
        data class WelcomeMessageSave(val message: String) : ChatListUIEvent()
        data class ChatEnableCheckChange(val isChecked: Boolean) : ChatListUIEvent()
    }

    init {
        // The indicator stays up until getChats finishes, whether it succeeds or fails.
        showProcessing(R.string.loading_dots)

        // Analytics is skipped entirely when no email is available; the save methods follow the
        // same rule.
        userUtil.getUserEmail()?.let { emailId ->
            analyticsUtils.logEvent(AnalyticsEvents.ChatListViewEvent(emailId, businessId))
        }

        getChats()
    }

    override fun onUIEvent(event: ChatListUIEvent) {
        when (event) {
            is ChatListUIEvent.ItemClick -> {
                // Before the first state arrives, latestData() is null, so the comparison with
                // true fails and a click yields the enable prompt instead of opening the chat.
                val latestData = latestData()
                if (latestData?.isChatEnabled == true) nextVmEvent(ChatListVmEvent.OpenChat(event.model))
                else nextVmEvent(ChatListVmEvent.EnableChatPrompt)
            }

            is ChatListUIEvent.CustomerDataUpdated -> {
                // Only the list state is rewritten, so a customer update that arrives in the
                // no-data state or before loading is dropped. Every chat whose customerId matches
                // gets the new name: for example, two entries with id "7" are both updated, while
                // all other entries are kept as they were.
                latestData()?.let { stateData ->
                    if (stateData is ChatListState.ChatListDataState) {
                        val updatedList = stateData.chats.map {
                            if (it.customerId == event.id) {
                                it.copy(details = CustomerDetailsModel(event.name))
                            } else it
                        }
                        nextState(
                            ChatListState.ChatListDataState(
                                stateData.welcomeMessage, stateData.isChatEnabled, updatedList
                            )
                        )
                    }
                }
            }

            ChatListUIEvent.EditWelcomeMessageClick -> {
                val latestData = latestData()
                // This is the same gate as for ItemClick: a null or disabled state produces the
                // enable prompt instead of the dialog.
                if (latestData?.isChatEnabled == true) nextVmEvent(
                    ChatListVmEvent.OpenWelcomeMessageEditDialog(
                        requireNotNull(latestData()).welcomeMessage
                    )
                ) else nextVmEvent(ChatListVmEvent.EnableChatPrompt)
            }

            is ChatListUIEvent.WelcomeMessageSave -> saveWelcomeMessage(event.message)
            is ChatListUIEvent.ChatEnableCheckChange -> updateChatOnState(event.isChecked)
        }
    }

    private fun updateChatOnState(isChatOn: Boolean) {
        showProcessing(R.string.saving)
        userUtil.getUserEmail()?.let { emailId ->
            analyticsUtils.logEvent(AnalyticsEvents.ChatChangeEnableStateEvent(emailId, businessId, isChatOn))
        }
        // On failure the error is logged and the indicator hidden, and the state keeps its
        // previous flag.
        viewModelCatchingScope({
            chatMessageRepository.saveBusinessChatDetails(businessId, isChatOn = isChatOn)
            hideProcessing()
            // The new flag is applied to whichever variant is current, keeping its chats and
            // message. If no state has been set yet, nothing is emitted.
            latestData()?.let { latestData ->
                nextState(
                    when (latestData) {
                        is ChatListState.ChatListDataState -> latestData.copy(isChatEnabled = isChatOn)
                        is ChatListState.ChatNoDataState -> latestData.copy(isChatEnabled = isChatOn)
                    }
                )
            }
        }, { Timber.e(it); hideProcessing() })
    }

    /**
     * This follows the same save-then-update pattern as updateChatOnState, but it sends the
     * message instead of the flag.
     */
    private fun saveWelcomeMessage(message: String) {
        showProcessing(R.string.saving)
        userUtil.getUserEmail()?.let { emailId ->
            analyticsUtils.logEvent(AnalyticsEvents.ChatSaveWelcomeMessageViewEvent(emailId, businessId))
        }
        viewModelCatchingScope({
            chatMessageRepository.saveBusinessChatDetails(businessId, message)
            hideProcessing()
            // The chat list and enabled flag are carried over from the current state, and only the
            // message changes. If no state exists yet, the save still happens but no state is
            // emitted.
            latestData()?.let {
                if (it is ChatListState.ChatListDataState) {
                    nextState(
                        ChatListState.ChatListDataState(
                            message, it.isChatEnabled, it.chats
                        )
                    )
                } else if (it is ChatListState.ChatNoDataState) {
                    nextState(
                        ChatListState.ChatNoDataState(
                            message, it.isChatEnabled
                        )
                    )
                }
            }
        }, { Timber.e(it); hideProcessing() })
    }

    /**
     * Loads the chats once, at creation. On success the loading spinner from init is hidden only
     * after the new state is set; on failure it is hidden after the error is logged.
     */
    private fun getChats() {
        viewModelCatchingScope({
            chatMessageRepository.getBusinessChats(businessId).let { responseModel ->
                if (responseModel.data.isNotEmpty()) {
                    nextState(
                        ChatListState.ChatListDataState(
                            responseModel.chatDetails.welcomeMessage,
                            responseModel.chatDetails.isChatOn,
                            responseModel.data
                        )
                    )
                } else {
                    nextState(
                        ChatListState.ChatNoDataState(
                            responseModel.chatDetails.welcomeMessage,
                            responseModel.chatDetails.isChatOn
                        )
                    )
                }
                hideProcessing()

                // Open the chat requested by a pending deeplink, if it is in the list
                deeplinkRoutingHelper.getValueAndWipe("businessChatCustomerId")
                    ?.let { customerId ->
                        responseModel.data.firstOrNull { it.customerId == customerId }?.let { chatToOpen ->
                            nextVmEvent(ChatListVmEvent.OpenChat(chatToOpen))
                        }
                    }
            }
        }, { Timber.e(it); hideProcessing() })
    }
}
