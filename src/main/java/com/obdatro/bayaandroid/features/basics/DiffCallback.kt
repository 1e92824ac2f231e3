package com.obdatro.bayaandroid.features.basics

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.AddressModel

class DiffCallback : DiffUtil.ItemCallback<AddressModel>() {
    /**
     * Rows match by address id, so an edited address updates its existing row.
     */
    override fun areItemsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
        return oldItem == newItem
    }
}
