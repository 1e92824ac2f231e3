/*
 * Displays profile highlights as plain-text rows, one per ProfileHighlightModel, each inflated
 * from row_profile_highlight with its text view set from the model's text. As a ListAdapter it
 * takes whole lists through submitList and diffs them with DiffCallback.
 */
package com.obdatro.bayaandroid.features.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.ProfileHighlightModel

class ProfileHighlightAdapter : ListAdapter<ProfileHighlightModel, ProfileHighlightAdapter.AllBusinessVH>(DiffCallback()) {

    inner class AllBusinessVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text view is looked up once per holder, so binding only has to assign the text.
         */
        internal val text = itemView.findViewById<TextView>(R.id.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllBusinessVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_profile_highlight, parent, false)
        return AllBusinessVH(view)
    }

    override fun onBindViewHolder(holder: AllBusinessVH, position: Int) {
        val item = getItem(position)
        holder.text.text = item.text
    }

}
