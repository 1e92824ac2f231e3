/*
 * Tells DiffUtil how to compare purchase-detail header rows, reporting every old and new pair as
 * different.
 */
package com.obdatro.bayaandroid.features.purchase

import androidx.recyclerview.widget.DiffUtil

class PurchaseDetailHeaderDiffCallback: DiffUtil.ItemCallback<PurchaseDetailHeaderRecyclerAdapter.DataViewModel>() {
    override fun areItemsTheSame(
        oldItem: PurchaseDetailHeaderRecyclerAdapter.DataViewModel,
        newItem: PurchaseDetailHeaderRecyclerAdapter.DataViewModel
    ): Boolean {
        // No pair matches, so each submitList removes the old header and inserts the new one.
        return false
    }

    override fun areContentsTheSame(
        oldItem: PurchaseDetailHeaderRecyclerAdapter.DataViewModel,
        newItem: PurchaseDetailHeaderRecyclerAdapter.DataViewModel
    ): Boolean {
        // DiffUtil calls this only after areItemsTheSame returns true, which never happens here.
        return false
    }

}
