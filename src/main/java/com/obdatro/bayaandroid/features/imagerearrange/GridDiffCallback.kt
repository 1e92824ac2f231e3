package com.obdatro.bayaandroid.features.imagerearrange

import androidx.recyclerview.widget.DiffUtil

class GridDiffCallback : DiffUtil.ItemCallback<ImageRearrangeModel>() {
    /**
     * Cells match by image id, so a moved image keeps its cell.
     */
    override fun areItemsTheSame(oldItem: ImageRearrangeModel, newItem: ImageRearrangeModel): Boolean =
        oldItem.id == newItem.id

    /**
     * Contents are compared with the model's equals, so any differing field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: ImageRearrangeModel, newItem: ImageRearrangeModel): Boolean =
        oldItem == newItem
}
