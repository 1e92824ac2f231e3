package com.obdatro.bayaandroid.features.list

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.models.BusinessRecyclerModel

class DiffCallback : DiffUtil.ItemCallback<BusinessRecyclerModel>() {
    /**
     * Rows match by business id, so a renamed business keeps its row and only rebinds.
     */
    override fun areItemsTheSame(oldItem: BusinessRecyclerModel, newItem: BusinessRecyclerModel): Boolean =
        oldItem.id == newItem.id

    /**
     * Contents are compared with the model's equals, so any differing field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: BusinessRecyclerModel, newItem: BusinessRecyclerModel): Boolean =
        oldItem == newItem
}
