package com.obdatro.bayaandroid.features.chat

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.features.chat.model.ChatModel

class ChatListDiffCallback : DiffUtil.ItemCallback<ChatModel>() {
    /**
     * One chat per customer, so rows match by customer id and a renamed customer updates its row.
     */
    override fun areItemsTheSame(oldItem: ChatModel, newItem: ChatModel): Boolean {
        return oldItem.customerId == newItem.customerId
    }

    override fun areContentsTheSame(oldItem: ChatModel, newItem: ChatModel): Boolean {
        // Compares using ChatModel equality.
        return oldItem == newItem
    }
}
