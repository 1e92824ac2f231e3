/*
 * Shows a customer service chat. Each view model state replaces the recycler's list with a copy of
 * its messages, and the loading text is visible only while that list is empty. Typed text goes to
 * the view model as an AddMessage event. The fragment answers the ResetInput and ScrollDown events
 * by scrolling to the newest item. The ProcessingHandler callbacks show and hide progress through
 * the saving_layout view.
 */
package com.obdatro.bayaandroid.features.customerservice.view

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.features.chat.CustomerChatRecyclerAdapter
import com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_customer_service.view.*

@AndroidEntryPoint(BaseFragment::class)
class CustomerServiceFragment : Hilt_CustomerServiceFragment<CustomerServiceViewModel.CustomerChatData, CustomerServiceViewModel.CustomerChatVmEvent, CustomerServiceViewModel.CustomerChatUIEvent>(), ProcessingHandler {
    // viewModels() scopes the view model to this fragment, so it outlives configuration changes
    // while the fragment lives.
    override val vm: BaseViewModel<CustomerServiceViewModel.CustomerChatData, CustomerServiceViewModel.CustomerChatVmEvent, CustomerServiceViewModel.CustomerChatUIEvent> by viewModels<CustomerServiceViewModel>()
    private val chatAdapter = CustomerChatRecyclerAdapter()

    override fun onVMStateChange(state: CustomerServiceViewModel.CustomerChatData) {
        requireView().loading_text.conditionalVisible(state.messages.isEmpty())
        // toList() passes a fresh copy, so the adapter never holds the view model's own list
        // object.
        chatAdapter.submitList(state.messages.toList())
    }

    override fun onVMEvent(event: CustomerServiceViewModel.CustomerChatVmEvent) {
        when (event) {
            is CustomerServiceViewModel.CustomerChatVmEvent.ResetInput -> {
                requireView().message_field.setText("")
                // The scroll is posted 10 ms later instead of running immediately; with 5 items it
                // targets position 4, the newest message.
                Handler().postDelayed({
                    requireView().chat_recycler.scrollToPosition(chatAdapter.itemCount - 1)
                }, 10)
            }
            is CustomerServiceViewModel.CustomerChatVmEvent.ScrollDown -> {
                Handler().postDelayed({
                    requireView().chat_recycler.scrollToPosition(chatAdapter.itemCount - 1)
                }, 10)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options menu callbacks for the toolbar set up in onViewCreated.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_customer_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().toolbar_layout
        toolbar.setAsActionbarWithHome(activity as Activity)
        toolbar.title = requireView().toolbar_layout.context.resources.getString(R.string.customer_service)
        requireView().chat_recycler.apply {
            linearLayoutManager()
            adapter = chatAdapter
            // With no item animator, each full list replacement redraws without change animations.
            itemAnimator = null
        }

        requireView().send_buttton.setOnClickListener {
            // Only a fully empty field is skipped; text made of spaces is still sent.
            requireView().message_field.text.toString().takeIf {
                it.isNotEmpty()
            }?.let {
                // The field is not cleared here; it is emptied only when the view model replies
                // with ResetInput.
                nextUIEvent(CustomerServiceViewModel.CustomerChatUIEvent.AddMessage(it))
            }


        }
    }

    override fun hideProcessing() {
        requireView().saving_layout.hide()
    }

    // messageResource is a string resource id, set as saving_layout's text before the view is made
    // visible.
    override fun onProcessingEvent(messageResource: Int) {
        requireView().saving_layout.setText(messageResource)
        requireView().saving_layout.show()
    }
}
