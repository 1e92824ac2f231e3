package com.obdatro.bayaandroid.features.address

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.BusinessHourModel

class DiffCallback : DiffUtil.ItemCallback<BusinessHourModel>() {
    /**
     * Opening hours have no id, so a row is the same item when it is for the same day.
     */
    override fun areItemsTheSame(oldItem: BusinessHourModel, newItem: BusinessHourModel): Boolean {
        return oldItem.day == newItem.day
    }

    override fun areContentsTheSame(oldItem: BusinessHourModel, newItem: BusinessHourModel): Boolean {
        return oldItem == newItem
    }
}
