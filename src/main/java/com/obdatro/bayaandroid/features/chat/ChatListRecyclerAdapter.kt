/*
 * Shows chat entries in a RecyclerView, one row per ChatModel, and passes the tapped row's model
 * to the supplied listener. ListAdapter holds the current list and uses ChatListDiffCallback to
 * work out row changes. Each holder finds its views once and wires the click, and binding only
 * sets the two text fields.
 */
package com.obdatro.bayaandroid.features.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.chat.model.ChatModel

class ChatListRecyclerAdapter(
    private val clickListener: (ChatModel) -> Unit,
) : ListAdapter<ChatModel, ChatListRecyclerAdapter.ViewHolder>(ChatListDiffCallback()) {

    inner class ViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(group) {
        val customerName: TextView
        val customerId: TextView
        val selectable: View

        init {
            customerName = group.findViewById(R.id.customer_name)
            customerId = group.findViewById(R.id.customer_id)
            selectable = group.findViewById(R.id.selectable)
            selectable.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the holder is detached or being removed, so
                // returning here keeps getItem from a missing index.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = getItem(position)
                clickListener.invoke(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, and the ViewGroup cast
        // matches the holder's constructor.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_chat_item, parent, false) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.run {
            customerId.text =
                holder.customerId.context.resources.getString(R.string.customer_id_fill,
                    item.customerId)
            // When details or its name is null or empty, the unknown string is put into
            // customer_chat instead.
            customerName.text =
                holder.customerName.context.resources.getString(R.string.customer_chat,
                    item.details?.name.orEmpty()
                        .ifEmpty { holder.customerName.context.resources.getString(R.string.unknown) })
        }
    }
}
