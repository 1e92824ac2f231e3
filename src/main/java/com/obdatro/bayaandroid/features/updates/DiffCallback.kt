package com.obdatro.bayaandroid.features.updates

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel

/**
 * Diffs update rows for the list adapter, matching rows by update id and comparing the whole
 * model, so an edited update rebinds its row in place.
 */
class DiffCallback : DiffUtil.ItemCallback<BusinessUpdateModel>() {
    override fun areItemsTheSame(oldItem: BusinessUpdateModel, newItem: BusinessUpdateModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BusinessUpdateModel, newItem: BusinessUpdateModel): Boolean {
        return oldItem == newItem
    }
}
