/*
 * Tells the list differ how to compare shipping zone display rows: two rows are the same item when
 * their zone ids match, and unchanged when countries, zone name and the pricing-availability flag
 * all match, so a change in any other field alone is not reported.
 */
package com.obdatro.bayaandroid.features.shipping

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<ShippingZoneAdapter.ShippingZoneDisplayModel>() {
    override fun areItemsTheSame(
        oldItem: ShippingZoneAdapter.ShippingZoneDisplayModel,
        newItem: ShippingZoneAdapter.ShippingZoneDisplayModel
    ): Boolean {
        return oldItem.zone.id == newItem.zone.id
    }

    override fun areContentsTheSame(
        oldItem: ShippingZoneAdapter.ShippingZoneDisplayModel,
        newItem: ShippingZoneAdapter.ShippingZoneDisplayModel
    ): Boolean {
        return oldItem.zone.countries == newItem.zone.countries &&
                oldItem.zone.zoneName == newItem.zone.zoneName &&
                oldItem.isPricingAvailable == newItem.isPricingAvailable
    }
}
