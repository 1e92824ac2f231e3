/*
 * A ListAdapter that shows each string as one row and passes the row's position to the listener on
 * tap. Rows are inflated from a single layout, and each holder registers itself as its row's click
 * listener when it is created.
 */
package com.obdatro.bayaandroid.components.listbottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R

class ListRecyclerAdapter(
    val listener: (Int) -> Unit
) : ListAdapter<String, ListRecyclerAdapter.AllCatVH>(
    DiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCatVH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_bottom_sheet_list_item, parent, false)
        return AllCatVH(v)
    }

    override fun onBindViewHolder(holder: AllCatVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner, so it can reach the adapter's listener.
     */
    inner class AllCatVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // layoutPosition is the row's current place in the list, so tapping the third row
            // passes 2.
            listener(layoutPosition)
        }

        /**
         * The cast assumes the row layout's root view is a TextView; any other root throws here.
         */
        fun bind(model: String) {
            (itemView as TextView).text = model
        }
    }
}
