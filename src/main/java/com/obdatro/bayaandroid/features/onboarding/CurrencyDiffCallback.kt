package com.obdatro.bayaandroid.features.onboarding

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.CurrencyDisplayModel

class CurrencyDiffCallback : DiffUtil.ItemCallback<CurrencyDisplayModel>() {
    /**
     * Rows match by currency code, so a change of selection only rebinds the row.
     */
    override fun areItemsTheSame(oldItem: CurrencyDisplayModel, newItem: CurrencyDisplayModel): Boolean =
        oldItem.currencyModel.isoCode == newItem.currencyModel.isoCode

    /**
     * Contents are compared with the model's equals, so any differing field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: CurrencyDisplayModel, newItem: CurrencyDisplayModel): Boolean =
        oldItem == newItem
}
