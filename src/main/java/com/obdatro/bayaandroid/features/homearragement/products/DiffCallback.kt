package com.obdatro.bayaandroid.features.homearragement.products

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementDisplayModel

class DiffCallback : DiffUtil.ItemCallback<HomeProductArrangementDisplayModel>() {
    /**
     * Rows match by arrangement type, so a change of the selection only rebinds the row.
     */
    override fun areItemsTheSame(oldItem: HomeProductArrangementDisplayModel, newItem: HomeProductArrangementDisplayModel): Boolean =
        oldItem.item.type == newItem.item.type

    /**
     * Contents are compared with the model's equals, so any differing field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: HomeProductArrangementDisplayModel, newItem: HomeProductArrangementDisplayModel): Boolean =
        oldItem == newItem
}
