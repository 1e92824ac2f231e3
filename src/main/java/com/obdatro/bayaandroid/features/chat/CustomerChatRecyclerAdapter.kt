/*
 * Renders chat messages as rows of a RecyclerView through ListAdapter, which diffs each submitted
 * list with DiffCallback. Admin messages are aligned to the end on a yellow background and all
 * others to the start on a grey one, and a sending label marks messages still in flight.
 */
package com.obdatro.bayaandroid.features.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.chat.model.ChatMessage
import com.obdatro.bayaandroid.utils.alignEnd
import com.obdatro.bayaandroid.utils.alignStart
import com.obdatro.bayaandroid.utils.conditionalVisible

class CustomerChatRecyclerAdapter : ListAdapter<ChatMessage, CustomerChatRecyclerAdapter.ViewHolder>(DiffCallback<ChatMessage>()) {

  /**
   * Looks up the message and sending views once per row, so binding does not search the layout
   * again.
   */
  inner class ViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(group) {
    val message: TextView = group.findViewById(R.id.message)
    val sendingText: TextView = group.findViewById(R.id.sending_text)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val layoutResource = R.layout.row_chat_message
    val layoutInflater = LayoutInflater.from(parent.context)
    // The cast requires the root of row_chat_message to be a ViewGroup.
    val view = layoutInflater.inflate(
        layoutResource,
        parent,
        false
    ) as ViewGroup

    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val chatMessage = getItem(position)

    holder.message.text = chatMessage.message

    // Both branches set alignment and background, so a recycled row never keeps the previous
    // message's styling.
    if (chatMessage.isAdmin) {
      holder.message.alignEnd()
      holder.message.setBackgroundResource(R.drawable.round_yellow_bg)
    }
    else {
      holder.message.alignStart()
      holder.message.setBackgroundResource(R.drawable.round_light_grey_bg)
    }

    holder.sendingText.conditionalVisible(chatMessage.isSending)
  }
}
