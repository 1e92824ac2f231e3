/*
 * Binds ImageRearrangeModel items to grid cells, loading each url into the cell's image with
 * Glide, and reports cell taps by layout position. List diffing is delegated to GridDiffCallback.
 * Setting isOrdering rebinds every cell: cells shake while it is true and have their animation
 * cleared when it is false.
 */
package com.obdatro.bayaandroid.features.imagerearrange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.shake
import com.bumptech.glide.Glide

import kotlin.properties.Delegates

class ImageRearrangeGridAdapter(val clickListener: (Int) -> Unit) : ListAdapter<ImageRearrangeModel, ImageRearrangeGridAdapter.ImageRearrangeViewHolder>(GridDiffCallback()) {

    inner class ImageRearrangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val parent: View = itemView
        private val image: ImageView = itemView.findViewById(R.id.gallery_image)

        init {
            itemView.setOnClickListener {
                // layoutPosition is read at tap time, so it reflects any drag reordering done
                // since the holder was created.
                clickListener(layoutPosition)
            }
        }

        fun bind(item: ImageRearrangeModel, isReordering: Boolean) {
            Glide.with(image.context).load(item.url).into(image)
            if (isReordering) {
                parent.shake()
            } else {
                parent.clearAnimation()
            }
        }
    }

    /**
     * The observer fires on every assignment, even with an unchanged value, and rebinds all cells.
     */
    var isOrdering: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageRearrangeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.component_image_grid, parent, false)
        return ImageRearrangeViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: ImageRearrangeViewHolder, position: Int) {
        holder.bind(getItem(position), isOrdering)
    }
}
