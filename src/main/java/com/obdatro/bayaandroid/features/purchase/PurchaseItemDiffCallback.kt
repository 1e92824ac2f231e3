/*
 * Lets DiffUtil match purchase rows by cartItemId and redraw a matched row only when the whole
 * model differs under equals.
 */
package com.obdatro.bayaandroid.features.purchase

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.PurchaseDataModel

class PurchaseItemDiffCallback : DiffUtil.ItemCallback<PurchaseDataModel>() {
    override fun areItemsTheSame(oldItem: PurchaseDataModel, newItem: PurchaseDataModel) = oldItem.cartItemId == newItem.cartItemId
    override fun areContentsTheSame(oldItem: PurchaseDataModel, newItem: PurchaseDataModel) = oldItem == newItem
}
