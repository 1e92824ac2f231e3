package com.obdatro.bayaandroid.features.operating

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.OperatingModel

class DiffCallback : DiffUtil.ItemCallback<OperatingModel>() {
    /**
     * Rows match by the operating entry id, so an edited entry keeps its row.
     */
    override fun areItemsTheSame(oldItem: OperatingModel, newItem: OperatingModel): Boolean =
        oldItem.id == newItem.id

    /**
     * Contents are compared with the model's equals, so any differing field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: OperatingModel, newItem: OperatingModel): Boolean =
        oldItem == newItem
}
