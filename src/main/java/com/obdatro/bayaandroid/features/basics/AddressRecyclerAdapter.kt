/*
 * Lists addresses that can be edited, deleted or reordered by dragging. The isOrdering flag
 * switches every row between normal mode, with a delete icon, and ordering mode, with a drag
 * handle. Edit and delete callbacks get the row's layout position. A touch on the handle passes
 * the holder itself to dragStartCallback.
 */
package com.obdatro.bayaandroid.features.basics

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.utils.conditionalVisible

import kotlin.properties.Delegates

class AddressRecyclerAdapter(
    private val deleteClickListener: ((Int) -> Unit)?,
    private val editClickListener: ((Int) -> Unit),
    private val dragStartCallback: (RecyclerView.ViewHolder) -> Unit
): ListAdapter<AddressModel, AddressRecyclerAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The observer runs on every assignment, even one that sets the same value, and rebinds every
     * row so bind can recompute icon visibility.
     */
    var isOrdering: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    inner class ViewHolder(group: ViewGroup): RecyclerView.ViewHolder(group) {

        private val addressText: TextView = group.findViewById(R.id.address_text)
        private val addressBranch: TextView = group.findViewById(R.id.address_branch)
        private val deleteView: ImageView = group.findViewById(R.id.delete_button)
        private val rearrangeIcon: ImageView = group.findViewById(R.id.rearrange_icon)

        init {
            group.setOnClickListener {
                // The whole row is the edit target; the caller maps the position back to an
                // AddressModel.
                editClickListener.invoke(layoutPosition)
            }

            deleteView.setOnClickListener {
                // With no delete listener this is a no-op, and bind keeps the icon hidden anyway.
                deleteClickListener?.invoke(layoutPosition)
            }

            // Returning true consumes every touch on the handle, and ACTION_DOWN starts the drag
            // at once, without waiting for a long press.
            rearrangeIcon.setOnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    dragStartCallback(this)

                }
                true
            }
        }

        fun bind(model: AddressModel) {
            addressText.text = model.address ?: ""
            // Without a description the row is labelled by its position
            addressBranch.text = if (model.description.isNullOrEmpty()) {
                // Example: the third row with an empty or null description gets "3" put into the
                // address_n string.
                String.format(addressBranch.context.getString(R.string.address_n), (layoutPosition + 1).toString())
            } else {
                model.description
            }
            rearrangeIcon.conditionalVisible(isOrdering)
            // The delete icon's flag needs normal mode and a delete listener, while the drag
            // handle's flag needs ordering mode, so the two flags are never true together.
            deleteView.conditionalVisible(!isOrdering && deleteClickListener != null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_basic_address, parent, false) as ViewGroup
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
