package com.obdatro.bayaandroid.features.shipping.type

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs shipping-type rows for the list adapter, matching rows by type id and comparing the whole
 * display model, so moving the selection rebinds both rows involved.
 */
class DiffCallback : DiffUtil.ItemCallback<ShippingZoneTypeAdapter.ShippingZoneTypeDisplayModel>() {
    override fun areItemsTheSame(
        oldItem: ShippingZoneTypeAdapter.ShippingZoneTypeDisplayModel,
        newItem: ShippingZoneTypeAdapter.ShippingZoneTypeDisplayModel
    ): Boolean {
        return oldItem.item.id == newItem.item.id
    }

    override fun areContentsTheSame(
        oldItem: ShippingZoneTypeAdapter.ShippingZoneTypeDisplayModel,
        newItem: ShippingZoneTypeAdapter.ShippingZoneTypeDisplayModel
    ): Boolean {
        return oldItem == newItem
    }
}
