package com.obdatro.bayaandroid.features.build

import androidx.recyclerview.widget.DiffUtil

class BuildDiffCallback : DiffUtil.ItemCallback<BuildRecyclerModel>() {
    /**
     * Rows match by block key, which is unique within a website.
     */
    override fun areItemsTheSame(oldItem: BuildRecyclerModel, newItem: BuildRecyclerModel): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: BuildRecyclerModel, newItem: BuildRecyclerModel): Boolean {
        return oldItem == newItem
    }
}
