package com.obdatro.bayaandroid.features.themes

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.features.themes.model.ThemeDisplayModel

/**
 * Diffs theme rows for the list adapter, matching rows by theme id and comparing the whole display
 * model, so a change of selection or use state rebinds the row.
 */
class DiffCallback : DiffUtil.ItemCallback<ThemeDisplayModel>() {
    override fun areItemsTheSame(oldItem: ThemeDisplayModel, newItem: ThemeDisplayModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ThemeDisplayModel, newItem: ThemeDisplayModel): Boolean {
        return oldItem == newItem
    }
}
