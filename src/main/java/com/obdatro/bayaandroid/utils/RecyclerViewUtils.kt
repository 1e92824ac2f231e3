/*
 * Moves one ListAdapter item to a new position by submitting a reordered copy of the current list.
 */
package com.obdatro.bayaandroid.utils

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

fun<T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.moveItem(from: Int, to: Int) {
    val item: T = currentList[from]

    val newList = currentList.toMutableList().apply {
        // The target index applies after removal: moving 0 to 2 in [A,B,C] gives [B,C,A].
        removeAt(from)
        add(to, item)
    }

    submitList(newList)
}
