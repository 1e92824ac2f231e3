package com.obdatro.bayaandroid.features.gallery

import androidx.recyclerview.widget.DiffUtil

class GridDiffCallback : DiffUtil.ItemCallback<GalleryImageRecyclerModel>() {
    /**
     * Grid cells match by image id, so a changed image updates its existing cell.
     */
    override fun areItemsTheSame(oldItem: GalleryImageRecyclerModel, newItem: GalleryImageRecyclerModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GalleryImageRecyclerModel, newItem: GalleryImageRecyclerModel): Boolean {
        // Compares using GalleryImageRecyclerModel equality.
        return oldItem == newItem
    }
}
