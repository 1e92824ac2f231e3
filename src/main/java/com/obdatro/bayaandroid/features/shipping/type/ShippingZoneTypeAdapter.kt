/*
 * Shows shipping types as rows, each with a title and a checkmark that is shown only when the
 * row's display model is marked selected. Rows are inflated from row_shipping_type. A tap only
 * reports the row's position to the callback passed in. The caller owns the selection and submits
 * a new list to change which row is checked.
 */
package com.obdatro.bayaandroid.features.shipping.type

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeModel
import com.obdatro.bayaandroid.utils.conditionalVisible

class ShippingZoneTypeAdapter(
    private val onClick: (Int) -> Unit
) : ListAdapter<ShippingZoneTypeAdapter.ShippingZoneTypeDisplayModel, ShippingZoneTypeAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Pairs a shipping type with its selected flag, so selection changes reach the list as new
     * items.
     */
    data class ShippingZoneTypeDisplayModel(val isSelected: Boolean, val item: ShippingTypeModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_shipping_type, parent, false) as ViewGroup,
            onClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Registers itself as the click listener of the whole row. Each holder gets its callback once,
     * at creation.
     */
    inner class ViewHolder(val group: View, private val onClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(group), View.OnClickListener {
        private val title: TextView = group.findViewById(R.id.title)
        private val checkmark: ImageView = group.findViewById(R.id.checkmark)

        init {
            group.setOnClickListener(this)
            // Keeps long type names to two lines, cut off with an ellipsis at the end.
            title.maxLines = 2
            title.ellipsize = TextUtils.TruncateAt.END
        }

        override fun onClick(v: View) {
            // layoutPosition counts rows across the whole RecyclerView, not just this adapter.
            // When this adapter sits behind other adapters, the caller must subtract their rows.
            onClick(layoutPosition)
        }

        fun bind(model: ShippingZoneTypeDisplayModel) {
            title.text = model.item.name
            checkmark.conditionalVisible(model.isSelected)
        }
    }
}
