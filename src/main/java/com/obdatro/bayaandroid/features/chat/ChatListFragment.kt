/*
 * Shows the customer's chats in a list, along with a switch that turns chat on or off and a
 * welcome message the user can edit. Clicks and switch changes become UI events sent to the
 * fragment-scoped ChatListViewModel through nextUIEvent. That view model answers in two ways:
 * states, which onVMStateChange renders as either the list or the no-result view, and one-off
 * events handled in onVMEvent. An activity-scoped ChatCommunicateViewModel carries actions both
 * ways. Customer updates come in through onFragmentAction and are passed on to the list view
 * model, and a chosen chat goes out as an activity action.
 */
package com.obdatro.bayaandroid.features.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.chat.model.ChatModel
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showEditTextDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class ChatListFragment : Hilt_ChatListFragment<ChatListViewModel.ChatListState, ChatListViewModel.ChatListVmEvent, ChatListViewModel.ChatListUIEvent>(), CommunicationFragment<ChatCommunicateViewModel.ChatFragmentAction>, ProcessingHandler {
    /**
     * Declared with the base type, but viewModels creates a ChatListViewModel tied to this
     * fragment, so it survives configuration changes.
     */
    override val vm: BaseViewModel<ChatListViewModel.ChatListState, ChatListViewModel.ChatListVmEvent, ChatListViewModel.ChatListUIEvent>
            by viewModels<ChatListViewModel>()
    /**
     * activityViewModels returns the instance owned by the hosting activity, so the activity and
     * its other fragments see the same object.
     */
    private val chatCommunicateViewModel by activityViewModels<ChatCommunicateViewModel>()

    /**
     * Built once with the fragment, so the same adapter is reattached whenever onViewCreated runs
     * again for a new view; row clicks go to itemClick.
     */
    private val listAdapter = ChatListRecyclerAdapter(this::itemClick)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_chat_list, container, false)
    }

    /**
     * Lets the implemented interfaces reach the disposables held by the base fragment.
     */
    override fun disposable(): CompositeDisposable = compositeDisposable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action subscription and recycler setup run only while an activity is attached; the
        // click listeners below are set either way.
        activity?.let {
            subscribeFragmentAction(chatCommunicateViewModel)
            view.findViewById<RecyclerView>(R.id.chat_recycler).run {
                linearLayoutManager()
                adapter = listAdapter
            }
        }
        view.findViewById<ImageView>(R.id.back_icon).setOnClickListener {
            activity?.onBackPressed()
        }

        // Despite its id, this button starts the welcome-message edit flow.
        view.findViewById<Button>(R.id.delete_website_button).setOnClickListener {
            nextUIEvent(ChatListViewModel.ChatListUIEvent.EditWelcomeMessageClick)
        }

        // The listener also fires when toggleChatEnablement sets isChecked from state, but only if
        // that changes the switch's current value.
        view.findViewById<Switch>(R.id.turn_on_chat_title).setOnCheckedChangeListener { button, b ->
            nextUIEvent(ChatListViewModel.ChatListUIEvent.ChatEnableCheckChange(b))
        }
    }

    override fun onFragmentAction(action: ChatCommunicateViewModel.ChatFragmentAction) {
        // ChatFragmentAction has only one case handled here.
        when (action) {
            is ChatCommunicateViewModel.ChatFragmentAction.CustomerDataUpdated -> {
                val customerName = action.customerName
                val customerId = action.customerId
                nextUIEvent(
                    ChatListViewModel.ChatListUIEvent.CustomerDataUpdated(
                        customerId,
                        customerName
                    )
                )
            }
        }
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    /**
     * Both states set the welcome text, and the enablement look is applied after either one.
     */
    override fun onVMStateChange(state: ChatListViewModel.ChatListState) {
        when (state) {
            is ChatListViewModel.ChatListState.ChatListDataState -> {
                // A fresh copy of the chats is submitted rather than the state's own collection.
                listAdapter.submitList(state.chats.toList())
                requireView().findViewById<RecyclerView>(R.id.chat_recycler).show()
                requireView().findViewById<NoResultView>(R.id.no_result_view).hide()
                requireView().findViewById<TextView>(R.id.delete_website_explain).text =
                    state.welcomeMessage
            }
            is ChatListViewModel.ChatListState.ChatNoDataState -> {
                requireView().findViewById<NoResultView>(R.id.no_result_view).show()
                requireView().findViewById<RecyclerView>(R.id.chat_recycler).hide()
                requireView().findViewById<TextView>(R.id.delete_website_explain).text =
                    state.welcomeMessage
            }
        }
        toggleChatEnablement(state.isChatEnabled)
    }

    private fun toggleChatEnablement(isChatEnabled: Boolean) {
        // With chat disabled the controls are dimmed to 0.4 opacity, and with it enabled they are
        // fully opaque at 1.0.
        val alpha: Float = if (isChatEnabled) 1.0F else 0.4F
        requireView().findViewById<TextView>(R.id.delete_website_explain).alpha = alpha
        requireView().findViewById<TextView>(R.id.delete_website_title).alpha = alpha
        requireView().findViewById<Button>(R.id.delete_website_button).alpha = alpha
        // Disabling the recycler is combined with dimming to show that the list is inactive.
        requireView().findViewById<RecyclerView>(R.id.chat_recycler).isEnabled = isChatEnabled
        requireView().findViewById<RecyclerView>(R.id.chat_recycler).alpha = alpha
        requireView().findViewById<Switch>(R.id.turn_on_chat_title).isChecked = isChatEnabled
    }

    /**
     * Only these three events are handled, and any other event is ignored.
     */
    override fun onVMEvent(event: ChatListViewModel.ChatListVmEvent) {
        if (event is ChatListViewModel.ChatListVmEvent.OpenChat) {
            chatCommunicateViewModel.nextActivityAction(
                ChatCommunicateViewModel.ChatActivityAction.OpenChat(event.chatModel)
            )
        } else if (event is ChatListViewModel.ChatListVmEvent.OpenWelcomeMessageEditDialog) {
            // The dialog's button, labelled with R.string.ok, is the one that saves: its callback
            // sends the entered text as WelcomeMessageSave.
            requireView().findViewById<RecyclerView>(R.id.chat_recycler).context.showEditTextDialog(
                dialogManager = dialogManager,
                message = requireView().findViewById<RecyclerView>(R.id.chat_recycler).context.resources.getString(
                    R.string.message_label
                ),
                titleText = requireView().findViewById<RecyclerView>(R.id.chat_recycler).context.resources.getString(
                    R.string.welcome_message_label
                ),
                positiveText = requireView().findViewById<RecyclerView>(R.id.chat_recycler).context.resources.getString(
                    R.string.ok
                ),
                doneClick = {
                    nextUIEvent(
                        ChatListViewModel.ChatListUIEvent.WelcomeMessageSave(
                            it
                        )
                    )
                },
                existingText = event.welcomeMessage
            )
        } else if(event is ChatListViewModel.ChatListVmEvent.EnableChatPrompt){
            // The recycler's context is used here and in the dialog above, which requires the view
            // to exist.
            Toast.makeText(
                requireView().findViewById<RecyclerView>(R.id.chat_recycler).context,
                R.string.enable_chat_first_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The message is set before the overlay is shown so it never appears with stale text;
     * hideProcessing reverses this.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
    }

    /**
     * Passes the tapped chat to the view model, which may reply with OpenChat or EnableChatPrompt.
     */
    private fun itemClick(chatModel: ChatModel) {
        nextUIEvent(ChatListViewModel.ChatListUIEvent.ItemClick(chatModel))
    }
}
