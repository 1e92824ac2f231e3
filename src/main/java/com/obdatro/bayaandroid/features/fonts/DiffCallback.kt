package com.obdatro.bayaandroid.features.fonts

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.features.themes.model.ThemeDisplayModel

class DiffCallback : DiffUtil.ItemCallback<ThemeDisplayModel>() {
    /**
     * Rows match by font id, so a change of selection or use state updates the existing row.
     */
    override fun areItemsTheSame(oldItem: ThemeDisplayModel, newItem: ThemeDisplayModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ThemeDisplayModel, newItem: ThemeDisplayModel): Boolean {
        // Compares using ThemeDisplayModel equality.
        return oldItem == newItem
    }
}
