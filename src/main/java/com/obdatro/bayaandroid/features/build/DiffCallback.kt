package com.obdatro.bayaandroid.features.build

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.models.BusinessRecyclerModel

class DiffCallback : DiffUtil.ItemCallback<BusinessRecyclerModel>() {
    /**
     * Rows match by business id, so a change of selection redraws the existing pages.
     */
    override fun areItemsTheSame(oldItem: BusinessRecyclerModel, newItem: BusinessRecyclerModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BusinessRecyclerModel, newItem: BusinessRecyclerModel): Boolean {
        return oldItem == newItem
    }
}
