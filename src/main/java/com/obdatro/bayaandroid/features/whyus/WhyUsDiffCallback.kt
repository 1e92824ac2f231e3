package com.obdatro.bayaandroid.features.whyus

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.models.WhyUsInnerModel

/**
 * Diffs "why us" rows for the list adapter, matching rows by id and comparing title and subtitle,
 * so an edited reason rebinds its row in place.
 */
class WhyUsDiffCallback : DiffUtil.ItemCallback<WhyUsInnerModel>() {
    override fun areItemsTheSame(oldItem: WhyUsInnerModel, newItem: WhyUsInnerModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: WhyUsInnerModel, newItem: WhyUsInnerModel): Boolean {
        return oldItem == newItem
    }
}
