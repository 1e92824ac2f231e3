/*
 * Shows business rows with a name, a round logo and a checkmark on selected items, and reports row
 * taps to the caller. ListAdapter compares submitted lists through DiffCallback.
 * onCreateViewHolder inflates a row and passes the click lambda to its holder, and
 * onBindViewHolder fills the holder from getItem.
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
import com.obdatro.bayaandroid.models.BusinessRecyclerModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.loadCirclePic
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class BusinessItemPagerAdapter(private val onItemClick: (item: BusinessRecyclerModel, position: Int) -> Unit) :
    ListAdapter<BusinessRecyclerModel, BusinessItemPagerAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_business_selector, parent, false)
        return ViewHolder(viewItem, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Declared inner so the click listener can call the outer adapter's getItem.
     */
    inner class ViewHolder(
        itemView: View, private val onItemClick: (item: BusinessRecyclerModel, position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {

        internal val title: TextView = itemView.findViewById(R.id.title)
        internal val logo: ImageView = itemView.findViewById(R.id.logo)
        internal val selectedCheckmark: ImageView = itemView.findViewById(R.id.selected_checkmark)

        init {
            // The listener is set once per holder. It reads layoutPosition at tap time, so it
            // follows the row's current place after lists are diffed, not the place it had when
            // bound.
            itemView.setOnClickListener {
                val item = getItem(layoutPosition)
                onItemClick(item, layoutPosition)
            }
        }

        fun bind(item: BusinessRecyclerModel) {
            title.text = item.name
            // If an image is set it goes through loadCirclePic. If image is null, the bundled
            // avatar drawable is loaded with a CircleCrop instead, so every row still shows a
            // round logo.
            item.image?.let { logo.loadCirclePic(it) } ?: Glide.with(logo)
                .load(R.drawable.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(logo)

            // Runs on every bind, so a recycled holder drops a checkmark left from an earlier
            // item.
            selectedCheckmark.conditionalVisible(item.isSelected)
        }
    }
}
