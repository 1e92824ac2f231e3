package com.obdatro.bayaandroid.components.listbottomsheet

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of the bottom sheet list are plain strings, so a row is the same item when its text is.
 */
class DiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
