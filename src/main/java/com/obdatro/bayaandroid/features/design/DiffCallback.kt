package com.obdatro.bayaandroid.features.design

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.DesignBlockModel

class DiffCallback : DiffUtil.ItemCallback<DesignBlockModel>() {
    /**
     * Designs match by their id.
     */
    override fun areItemsTheSame(oldItem: DesignBlockModel, newItem: DesignBlockModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DesignBlockModel, newItem: DesignBlockModel): Boolean {
        return oldItem == newItem
    }
}
