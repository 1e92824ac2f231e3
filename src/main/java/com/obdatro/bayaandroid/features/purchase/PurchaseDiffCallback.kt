package com.obdatro.bayaandroid.features.purchase

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.PurchaseModel

/**
 * Rows keep their identity by purchase id. Content changes are detected with equals.
 */
class PurchaseDiffCallback : DiffUtil.ItemCallback<PurchaseModel>() {
    override fun areItemsTheSame(oldItem: PurchaseModel, newItem: PurchaseModel) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PurchaseModel, newItem: PurchaseModel) = oldItem == newItem
}
