/*
 * Shows a list of PageModel rows, each with a title and a formatted "last updated" line, and
 * reports row taps and delete-button taps through two separate callbacks. ListAdapter diffs each
 * submitted list with DiffCallback. Each holder listens for clicks on both its row and its delete
 * icon, and passes the adapter position to the matching callback.
 */
package com.obdatro.bayaandroid.features.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.PageModel

/**
 * Both listeners get the adapter position, not the PageModel, so the caller must look the item up
 * in the list this adapter currently holds.
 */
class AllPagesRecyclerAdapter(private val itemTappedListener: (Int) -> Unit,
                              private val itemDeleteTappedListener: (Int) -> Unit) :
    ListAdapter<PageModel, AllPagesRecyclerAdapter.AllCatVH>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCatVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_page, parent, false)
        return AllCatVH(view)
    }

    override fun onBindViewHolder(holder: AllCatVH, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AllCatVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val pageTitle: TextView = itemView.findViewById(R.id.page_title)
        private val lastUpdatedText: TextView = itemView.findViewById(R.id.last_updated_text)
        private val deleteButton: ImageView = itemView.findViewById(R.id.delete_button)

        /**
         * The row and the delete button share this holder as their click handler, and onClick
         * tells them apart by view id.
         */
        init {
            itemView.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION means the row is being removed or the layout is not yet updated, so no
            // callback fires with an invalid index.
            if (position == RecyclerView.NO_POSITION) return
            if (v?.id == R.id.delete_button) itemDeleteTappedListener.invoke(position)
            else itemTappedListener.invoke(position)
        }

        fun bind(model: PageModel){
            pageTitle.text = model.title
            // The string resource R.string.last_updated is formatted with lastUpdatedString as its
            // argument.
            lastUpdatedText.text = lastUpdatedText.context.resources.getString(R.string.last_updated, model.lastUpdatedString)
        }
    }
}
