/*
 * Lists domain availability results in a RecyclerView, one row per DomainAvailabilityDomainModel,
 * and diffs list updates with DomainDiffCallback. Each ViewHolder looks up its views once and
 * styles the premium chip in init. bind then sets the name, the price or an unavailable text, the
 * visibility of the buy button and the premium label, and the tint of the status icon for each
 * item. A buy-button click resolves the item from currentList at the holder's adapterPosition and
 * passes it to the onClick lambda.
 */
package com.obdatro.bayaandroid.features.savedomain

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.CatChipTextView
import com.obdatro.bayaandroid.data.models.DomainAvailabilityDomainModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import kotlin.math.roundToInt

class DomainAdapter(private val onClick: (DomainAvailabilityDomainModel) -> Unit) :
        ListAdapter<DomainAvailabilityDomainModel, DomainAdapter.ViewHolder>(DomainDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params be resolved.
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_domain, parent, false) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(group: View) : RecyclerView.ViewHolder(group), View.OnClickListener {
        private val name: TextView = group.findViewById(R.id.domain_name)
        private val price: TextView = group.findViewById(R.id.domain_price)
        private val symbol: ImageView = group.findViewById(R.id.domain_status_symbol)
        private val buyButton: Button = group.findViewById(R.id.buy_button)
        private val premiumLabel: CatChipTextView = group.findViewById(R.id.premium_label)
        private val titleLineFlow: Flow = group.findViewById(R.id.title_line_flow)

        init {
            // The holder is its own listener and is set once here. Rebinding to other items never
            // re-registers it.
            buyButton.setOnClickListener(this)
            // The dimensions are read in pixels and rounded to whole pixels for the chip's
            // padding.
            premiumLabel.setPaddings(
                    horizontal = group.context.resources.getDimension(R.dimen.activity_primary_tiny_margin).roundToInt(),
                    vertical = group.context.resources.getDimension(R.dimen.activity_primary_half_margin).roundToInt()
            )
            premiumLabel.setChipBackground(R.drawable.round_cat_chip_bg_green)
            premiumLabel.setTextColor(ContextCompat.getColor(premiumLabel.context, R.color.white))
        }

        override fun onClick(v: View?) {
            // Looks up the item in currentList by adapterPosition at click time, rather than
            // keeping the item passed to bind.
            val position = adapterPosition
            // NO_POSITION occurs while the item is being removed or before layout, so such clicks
            // are ignored rather than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return
            onClick(currentList[position])
        }

        fun bind(displayModel: DomainAvailabilityDomainModel) {
            name.text = displayModel.domainName

            buyButton.conditionalVisible(displayModel.isAvailable)
            // A null price counts as not premium, so the label is hidden for it.
            premiumLabel.conditionalVisible(displayModel.price?.isPremium == true)
            // With a premium label, the flow wraps after two elements so the title and label share
            // a line. Otherwise only the title fits on a line.
            titleLineFlow.setMaxElementsWrap(if (displayModel.price?.isPremium == true) {
                2 //Two elements, title and premium label
            } else {
                1
            })
            displayModel.price?.let {
                price.text = it.displayPrice
            } ?: run {
                price.text = price.context.resources.getText(R.string.unavailable)
            }
            val iconColor = if (displayModel.isAvailable) {
                ContextCompat.getColor(symbol.context, R.color.material_green)
            } else {
                ContextCompat.getColor(symbol.context, R.color.material_red)
            }
            // MULTIPLY tints the icon green when the domain is available and red otherwise. The
            // color is set on every bind, so recycled rows stay correct.
            symbol.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY)
        }
    }
}
