/*
 * Tells DiffUtil when two Country rows are the same entry and when that entry needs rebinding.
 */
package com.obdatro.bayaandroid.features.country

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.Country

class CountryDiffCallback : DiffUtil.ItemCallback<Country>() {
    /**
     * Countries match by their ISO code.
     */
    override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
        return oldItem.code == newItem.code
    }

    /**
     * Any difference under equals rebinds the row.
     */
    override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
        return oldItem == newItem
    }
}
