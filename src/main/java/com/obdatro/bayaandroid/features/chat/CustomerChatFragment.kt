/*
 * Shows one customer's chat as a message list, a toolbar with the customer's name and id, a
 * last-visited URL line and a send box. Input from the send button and the info menu item goes to
 * the view model as UI events, and so do customer updates that arrive as ChatFragmentAction from
 * the activity-scoped ChatCommunicateViewModel. The view model answers with state, which
 * onVMStateChange renders, and with one-off events, which onVMEvent handles by opening the profile
 * dialog, clearing the input or scrolling to the newest message.
 */
package com.obdatro.bayaandroid.features.chat

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel.ChatFragmentAction
import com.obdatro.bayaandroid.features.chat.CustomerChatViewModel.CustomerChatData
import com.obdatro.bayaandroid.features.chat.CustomerChatViewModel.CustomerChatUIEvent
import com.obdatro.bayaandroid.features.chat.CustomerChatViewModel.CustomerChatVmEvent
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_customer_chat.view.*

@AndroidEntryPoint(BaseFragment::class)
class CustomerChatFragment : Hilt_CustomerChatFragment<CustomerChatData, CustomerChatVmEvent, CustomerChatUIEvent>(),
    CommunicationFragment<ChatFragmentAction>, ProcessingHandler {
  override val vm: BaseViewModel<CustomerChatData, CustomerChatVmEvent, CustomerChatUIEvent> by viewModels<CustomerChatViewModel>()

  // Created once per fragment instance, so it outlives view recreation and is attached again to
  // the new RecyclerView in onViewCreated.
  private val chatAdapter = CustomerChatRecyclerAdapter()

  // Scoped to the hosting activity, so the instance is shared with other fragments of that
  // activity; onViewCreated subscribes to its actions.
  private val chatCommunicateViewModel: ChatCommunicateViewModel by activityViewModels()

  // One lazily built dialog instance is reused for every profile request, which is why callers
  // check isAdded before showing it.
  private val customerInfoFragment: ChatCustomerProfileDialogFragment by lazy {
    ChatCustomerProfileDialogFragment.newInstance()
  }

  companion object {
    const val CUSTOMER_CHAT_ITEM = "customer-chat-item"
  }

  // Only CustomerDataUpdated is forwarded; any other action is ignored here.
  override fun onFragmentAction(action: ChatFragmentAction) {
    if (action is ChatFragmentAction.CustomerDataUpdated) {
      nextUIEvent(CustomerChatUIEvent.CustomerDataUpdated(action.customerName, action.customerId))
    }
  }

  override fun onVMEvent(event: CustomerChatVmEvent) {
    when (event) {
      is CustomerChatVmEvent.ShowChatCustomerProfile -> {
        activity?.let {
          // Prevents showing the same dialog instance twice, for example when the info icon is
          // tapped again while the profile is already open.
          if (!customerInfoFragment.isAdded) {
            // Arguments are replaced before each show, so the dialog gets the name and id carried
            // by this event.
            val args = Bundle()
            val customerName = event.name
            args.putString("customer-name", customerName)
            val customerId = event.id
            args.putString("customer-id", customerId)
            customerInfoFragment.arguments = args
            customerInfoFragment.show(it.supportFragmentManager, "customer_info_fragment")
          }
        }
      }
      is CustomerChatVmEvent.ScrollDown -> {
        // Delayed so the list has been laid out with the new items
        Handler().postDelayed({
          view!!.chat_recycler.scrollToPosition(chatAdapter.itemCount -1)
        }, 10)
      }
      is CustomerChatVmEvent.ResetInput -> {
        // Clears the field after the view model accepts the message, then scrolls the same way as
        // ScrollDown.
        view!!.message_field.setText("")
        Handler().postDelayed({
          view!!.chat_recycler.scrollToPosition(chatAdapter.itemCount -1)
        }, 10)
      }
    }
  }

  override fun onVMStateChange(state: CustomerChatData) {
    // Hands over a copy because ListAdapter ignores a submit of the list instance it already
    // holds, so changes made in place would otherwise not be diffed.
    chatAdapter.submitList(state.messages.toList())

    // A blank name (empty or only spaces) falls back to the "unknown" string in the same title
    // template.
    if (state.customerName.isNotBlank()) {
      view!!.toolbar_layout.title = resources.getString(R.string.customer_chat, state.customerName)
    }
    else {
      view!!.toolbar_layout.title = resources.getString(R.string.customer_chat, resources.getString(R.string.unknown))
    }

    view!!.toolbar_layout.subtitle = resources.getString(R.string.customer_id_fill, state.customerId)

    view!!.last_visited_url_text.text = view!!.last_visited_url_text.context.resources.getString(R.string.customer_last_seen_on, state.lastSeenUrl)
    // The text is always set, but the line is visible only when lastSeenUrl is non-empty.
    view!!.last_visited_url_text.conditionalVisible(state.lastSeenUrl.isNotEmpty())
  }

  override fun disposable(): CompositeDisposable {
    return compositeDisposable
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onCreateOptionsMenu is never called and the info icon does not appear.
    setHasOptionsMenu(true)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_customer_chat, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.toolbar_layout.setAsActionbarWithHome(activity)
    // Kept empty until the first state supplies the customer's name.
    view.toolbar_layout.title = ""

    view.chat_recycler.linearLayoutManager()
    view.chat_recycler.adapter = chatAdapter
    // With no item animator, list updates show no change animations.
    view.chat_recycler.itemAnimator = null

    view.send_buttton.setOnClickListener {
      val text = view.message_field.text.toString()
      // Only an empty field is rejected; whitespace-only text is still sent. The field is not
      // cleared here; that waits for ResetInput.
      if (text.isNotEmpty()) nextUIEvent(CustomerChatUIEvent.AddMessage(text))
    }

    // Subscribes only while the fragment is attached to an activity.
    activity?.let { subscribeFragmentAction(chatCommunicateViewModel) }
  }

  override fun hideProcessing() {
    view!!.saving_layout.hide()
  }

  // Sets the overlay text from the given string resource, then shows the overlay; hideProcessing
  // hides it again.
  override fun onProcessingEvent(messageResource: Int) {
    view!!.saving_layout.setText(messageResource)
    view!!.saving_layout.show()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.customer_chat_menu, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when {
      item.itemId == R.id.customer_info -> {
        nextUIEvent(CustomerChatUIEvent.UserTappedInfoIcon)
      }
    }
    // Returns true for every item, including ids this screen does not handle.
    return true
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Dismisses an open profile dialog together with the view, so it does not stay on screen after
    // the chat view is gone.
    if(customerInfoFragment.isAdded && !customerInfoFragment.isHidden) {
      customerInfoFragment.dismiss()
    }
  }
}
