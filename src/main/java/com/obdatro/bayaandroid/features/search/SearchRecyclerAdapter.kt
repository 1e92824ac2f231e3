/*
 * Shows search results in a RecyclerView: ListAdapter diffs each submitted list using
 * SearchDiffCallback, each row shows one item's title, and tapping a row passes that row's item to
 * the constructor's clickListener.
 */
package com.obdatro.bayaandroid.features.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.AppSearchResultModel

class SearchRecyclerAdapter(
    private val clickListener: (AppSearchResultModel) -> Unit
) : ListAdapter<AppSearchResultModel, SearchRecyclerAdapter.ViewHolder>(SearchDiffCallback()) {

    /**
     * Inner so that onClick can reach the adapter's getItem and clickListener.
     */
    inner class ViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(group), View.OnClickListener {

        private val title: TextView = group.findViewById(R.id.title)

        init {
            // The whole row is the click target, so a tap anywhere on it reaches onClick.
            group.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // bindingAdapterPosition is the position within this adapter, not within the ConcatAdapter.
            clickListener(getItem(bindingAdapterPosition))
        }

        fun bind(item: AppSearchResultModel) {
            title.text = item.title
        }
    }

    /**
     * The cast needs row_search's root view to be a ViewGroup, which ViewHolder searches for
     * R.id.title; attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_search, parent, false) as ViewGroup
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
