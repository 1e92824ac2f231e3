/*
 * Gives a list adapter's DiffUtil the rules for SingleItemViewModel rows: rows with the same id
 * are the same row, and equals decides whether that row is rebound.
 */
package com.obdatro.bayaandroid.features.navigation.item

import androidx.recyclerview.widget.DiffUtil

class SingleItemDiffCallback : DiffUtil.ItemCallback<SingleItemViewModel>() {
    /**
     * Rows match by item id.
     */
    override fun areItemsTheSame(oldItem: SingleItemViewModel, newItem: SingleItemViewModel): Boolean =
        oldItem.id == newItem.id

    /**
     * A false result rebinds the row in place.
     */
    override fun areContentsTheSame(oldItem: SingleItemViewModel, newItem: SingleItemViewModel): Boolean =
        oldItem == newItem
}
