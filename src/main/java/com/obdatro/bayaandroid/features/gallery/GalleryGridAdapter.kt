/*
 * Renders gallery items in a grid through a ListAdapter, so each submitted list is diffed by
 * GridDiffCallback. Each holder loads its item's image with Glide, shows a play icon only for
 * YouTube items, and reports taps by position to the supplied listener. Setting isOrdering rebinds
 * every row, so items shake while it is true and their animation is cleared otherwise.
 */
package com.obdatro.bayaandroid.features.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.shake
import com.bumptech.glide.Glide
import kotlin.properties.Delegates

class GalleryGridAdapter(val galleryClickListener: GalleryClickListener): ListAdapter<GalleryImageRecyclerModel, GalleryGridAdapter.GalleryVH>(GridDiffCallback()) {
    /**
     * The observer fires on every assignment, even of the same value, and each time it rebinds the
     * whole list.
     */
    var isOrdering by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    interface GalleryClickListener {
        fun onClick(idx: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryVH {
        return GalleryVH(LayoutInflater.from(parent.context).inflate(R.layout.component_image_grid, parent, false) as ViewGroup)
    }

    override fun onBindViewHolder(holder: GalleryVH, position: Int) {
        holder.bind(getItem(position), isOrdering)
    }

    inner class GalleryVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val parent: View = itemView
        private val image: ImageView = itemView.findViewById(R.id.gallery_image)
        private val playButton: ImageView = itemView.findViewById(R.id.youtube_play_button)

        init {
            itemView.setOnClickListener {
                // layoutPosition is read when the tap happens rather than captured at bind, so it
                // follows items that have moved since binding.
                galleryClickListener.onClick(layoutPosition)
            }
        }

        fun bind(item: GalleryImageRecyclerModel, isReordering: Boolean) {

            when(item) {
                is GalleryImageRecyclerModel.ImageRecyclerModel -> {
                    playButton.hide()
                    // Only plain images get the "=s400" suffix, so a URL "abc" is loaded as
                    // "abc=s400"; YouTube thumbnails below load unchanged.
                    Glide.with(image.context).load(item.image + "=s400").into(image)
                }
                is GalleryImageRecyclerModel.YoutubeRecyclerModel -> {
                    playButton.show()
                    Glide.with(image.context).load(item.image).into(image)
                }
            }

            if (isReordering) {
                parent.shake()
            } else {
                parent.clearAnimation()
            }
        }
    }
}
