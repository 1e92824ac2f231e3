/*
 * Binds CurrencyModel items to rows showing name and ISO code, and hands a tapped row's model to
 * the onClick lambda given by the owning fragment.
 */
package com.obdatro.bayaandroid.features.currency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.CurrencyModel

class CurrencyListAdapter(private val onClick: (currency: CurrencyModel) -> Unit) :
    ListAdapter<CurrencyModel, CurrencyListAdapter.ViewHolder>(CurrencyDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.row_currency, parent, false) as ViewGroup
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(group: View) : RecyclerView.ViewHolder(group), View.OnClickListener {

        private val name: TextView = group.findViewById(R.id.currency_name)
        private val code: TextView = group.findViewById(R.id.currency_code)

        init {
            group.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION means the holder is not tied to a valid item, so the tap is dropped
            // rather than indexing currentList with it.
            if (position == RecyclerView.NO_POSITION) return
            // currentList is the list last committed by submitList, so a tap after a search filter
            // resolves against the filtered entries, not CURRENCIES.
            onClick.invoke(currentList[position])
        }

        fun bind(displayModel: CurrencyModel) {
            name.text = displayModel.name
            code.text = displayModel.isoCode
        }
    }
}
