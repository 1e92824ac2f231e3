/*
 * A RecyclerView adapter that lists currencies with their name, ISO code and a check or
 * empty-circle icon. ListAdapter diffs each submitted list through CurrencyDiffCallback. Each row
 * reports its position to itemClickListener. Selection comes only from the submitted models, so
 * changing an icon takes a new list.
 */
package com.obdatro.bayaandroid.features.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.CurrencyDisplayModel
import com.obdatro.bayaandroid.utils.show
import com.bumptech.glide.Glide

class OnboardingCurrencyAdapter(
    private val itemClickListener: (Int) -> Unit
) : ListAdapter<CurrencyDisplayModel, OnboardingCurrencyAdapter.CurrencyViewHolder>(
    CurrencyDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        return CurrencyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_onboarding_currency_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so each holder can reach the adapter's itemClickListener.
     */
    inner class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private val code: TextView = itemView.findViewById(R.id.currency_code)
        private val name: TextView = itemView.findViewById(R.id.currency_name)
        private val checkbox: ImageView = itemView.findViewById(R.id.currency_checkbox)

        init {
            itemView.setOnClickListener(this)
            // Done once per holder at creation, so every row shows the checkbox.
            checkbox.show()
        }

        override fun onClick(v: View?) {
            itemClickListener(layoutPosition)
        }

        fun bind(currencyDisplayModel: CurrencyDisplayModel) {
            name.text = currencyDisplayModel.currencyModel.name
            code.text = currencyDisplayModel.currencyModel.isoCode
            // Both branches load an image, so a recycled holder never keeps the previous row's
            // icon.
            if (currencyDisplayModel.isSelected)
                Glide.with(checkbox).load(R.drawable.ic_success).into(checkbox)

            else
                Glide.with(checkbox).load(R.drawable.ic_circle_outline).into(checkbox)
        }
    }
}
