package com.obdatro.bayaandroid.features.profile

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.ProfileHighlightModel

class DiffCallback : DiffUtil.ItemCallback<ProfileHighlightModel>() {
    /**
     * A highlight has no id, so rows match by their text.
     */
    override fun areItemsTheSame(oldItem: ProfileHighlightModel, newItem: ProfileHighlightModel): Boolean =
        oldItem.text == newItem.text

    /**
     * Contents are compared with the model's equals, so any differing field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: ProfileHighlightModel, newItem: ProfileHighlightModel): Boolean =
        oldItem == newItem
}
