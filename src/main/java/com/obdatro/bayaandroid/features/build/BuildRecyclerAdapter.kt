/*
 * Renders BuildRecyclerModel rows from row_build_list, and ListAdapter diffs each submitted list
 * through BuildDiffCallback. Each ViewHolder looks up its views once and fills in the title, icon
 * and subtitle for each item. A tap on a row's selectable view reaches the constructor callback as
 * an adapter position, and the caller maps that position to an item.
 */
package com.obdatro.bayaandroid.features.build

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setIfTextOrHide

/**
 * buildItemClickListener receives the row position rather than the item, so it has to be resolved
 * against the list currently shown.
 */
class BuildRecyclerAdapter(private val buildItemClickListener: (Int) -> Unit) :
    ListAdapter<BuildRecyclerModel, BuildRecyclerAdapter.ViewHolder>(BuildDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_build_list, parent, false) as ViewGroup
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(containerView: ViewGroup) :
        RecyclerView.ViewHolder(containerView), View.OnClickListener {
        private val selectable = containerView.findViewById<View>(R.id.selectable)
        private val title = containerView.findViewById<TextView>(R.id.title)
        private val icon = containerView.findViewById<ImageView>(R.id.icon)
        private val subtitle = containerView.findViewById<TextView>(R.id.subtitle)
        init {
            selectable.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder is being removed or a layout is
            // pending, so such taps are dropped instead of passing -1.
            if (position != RecyclerView.NO_POSITION) {
                buildItemClickListener.invoke(position)
            }
        }

        fun bind(item: BuildRecyclerModel) {
            title.text = item.title
            icon.loadPic(item.icon)
            subtitle.setIfTextOrHide(item.subtitle)
        }
    }
}
