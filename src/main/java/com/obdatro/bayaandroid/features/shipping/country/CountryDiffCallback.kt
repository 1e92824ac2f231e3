package com.obdatro.bayaandroid.features.shipping.country

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.ShippingCountry

/**
 * Diffs country rows for the list adapter, matching rows by country code and comparing the whole
 * display model, so a change of the selected or disabled flag rebinds the row.
 */
class CountryDiffCallback : DiffUtil.ItemCallback<ShippingCountry>() {
    override fun areItemsTheSame(oldItem: ShippingCountry, newItem: ShippingCountry): Boolean {
        return oldItem.country.code == newItem.country.code
    }

    override fun areContentsTheSame(oldItem: ShippingCountry, newItem: ShippingCountry): Boolean {
        return oldItem == newItem
    }
}
