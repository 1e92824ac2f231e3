/*
 * Gives a list adapter's DiffUtil the rules for business type rows: rows with the same id are the
 * same row, and equals decides whether that row is rebound.
 */
package com.obdatro.bayaandroid.features.onboarding

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.models.BusinessTypeModel

class DiffCallback : DiffUtil.ItemCallback<BusinessTypeModel>() {
    /**
     * Rows match by business type id.
     */
    override fun areItemsTheSame(oldItem: BusinessTypeModel, newItem: BusinessTypeModel): Boolean =
        oldItem.id == newItem.id

    /**
     * When ids match but this is false, the row is rebound in place and is not removed and
     * re-added.
     */
    override fun areContentsTheSame(oldItem: BusinessTypeModel, newItem: BusinessTypeModel): Boolean =
        oldItem == newItem
}
