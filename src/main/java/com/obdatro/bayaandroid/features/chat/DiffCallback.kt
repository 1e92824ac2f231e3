package com.obdatro.bayaandroid.features.chat

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * For items with no id of their own (chat messages): an item is the same only when it is equal.
 */
class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
