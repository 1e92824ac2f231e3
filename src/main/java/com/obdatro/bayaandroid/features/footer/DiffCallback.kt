package com.obdatro.bayaandroid.features.footer

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<FooterColumnViewModel.FooterColumnDisplayModel>() {
    /**
     * Rows match by column id, so an edited column updates its existing row.
     */
    override fun areItemsTheSame(
        oldItem: FooterColumnViewModel.FooterColumnDisplayModel,
        newItem: FooterColumnViewModel.FooterColumnDisplayModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: FooterColumnViewModel.FooterColumnDisplayModel,
        newItem: FooterColumnViewModel.FooterColumnDisplayModel
    ): Boolean {
        // Compares using FooterColumnDisplayModel equality.
        return oldItem == newItem
    }
}
