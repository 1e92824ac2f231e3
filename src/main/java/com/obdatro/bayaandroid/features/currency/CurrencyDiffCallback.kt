/*
 * Lets a currency list diff by code, keeping a row whose other fields change and rebinding it
 * instead.
 */
package com.obdatro.bayaandroid.features.currency

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.CurrencyModel

class CurrencyDiffCallback : DiffUtil.ItemCallback<CurrencyModel>() {
    /**
     * Currencies match by their ISO code.
     */
    override fun areItemsTheSame(oldItem: CurrencyModel, newItem: CurrencyModel): Boolean {
        return oldItem.isoCode == newItem.isoCode
    }

    /**
     * Rebinds when equals finds any difference.
     */
    override fun areContentsTheSame(oldItem: CurrencyModel, newItem: CurrencyModel): Boolean {
        return oldItem == newItem
    }
}
