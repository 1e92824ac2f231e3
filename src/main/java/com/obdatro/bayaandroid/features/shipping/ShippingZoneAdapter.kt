/*
 * Shows each shipping zone as a list row with its name, a comma-joined list of its country names
 * and a notice when the zone has no pricing. The adapter inflates each row and hands the two click
 * callbacks to a ViewHolder. The holder fills the views in bind. On a tap, onClick looks up the
 * row's current adapter position and passes it to the delete or edit callback. The callbacks get
 * only an index, so the caller must map it back to its own list.
 */
package com.obdatro.bayaandroid.features.shipping

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.ShippingZoneModel
import com.obdatro.bayaandroid.utils.conditionalVisible

/**
 * Both callbacks receive an adapter position, not a zone.
 */
class ShippingZoneAdapter(
        private val deleteClick: (Int) -> Unit,
        private val editClick: (Int) -> Unit
) : ListAdapter<ShippingZoneAdapter.ShippingZoneDisplayModel, ShippingZoneAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_shipping_zone, parent, false) as ViewGroup
        return ViewHolder(view, deleteClick, editClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * isPricingAvailable is worked out by the caller. The adapter only uses it to show or hide the
     * no-pricing notice.
     */
    data class ShippingZoneDisplayModel(
            val zone: ShippingZoneModel,
            val isPricingAvailable: Boolean
    )

    inner class ViewHolder(
            group: View,
            private val deleteClick: (Int) -> Unit,
            private val editClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(group), View.OnClickListener {

        private val title: TextView = group.findViewById(R.id.title)
        private val deleteButton: ImageView = group.findViewById(R.id.delete_button)
        private val date: TextView = group.findViewById(R.id.date)
        private val noPricingText: TextView = group.findViewById(R.id.no_pricing_text)

        init {
            // The row and the delete button share one listener. The button handles its own taps,
            // so a delete tap is not also treated as an edit.
            group.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
            title.apply {
                // A title longer than two lines is cut off with a trailing ellipsis.
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        // The delete button deletes the zone; a tap anywhere else on the row edits it.
        override fun onClick(view: View?) {
            val position = adapterPosition
            // NO_POSITION comes up when the row is tapped while it is being removed or before
            // layout. That tap is ignored.
            if (position == RecyclerView.NO_POSITION) return
            itemView.also {
                when (view?.id) {
                    // adapterPosition is the row's index in the adapter's current list.
                    R.id.delete_button -> deleteClick.invoke(position)
                    else -> editClick.invoke(position)
                }
            }
        }

        fun bind(model: ShippingZoneDisplayModel) {
            title.text = model.zone.zoneName
            // For countries named A and B this shows "A, B". An empty country list gives empty
            // text.
            date.text = model.zone.countries.joinToString(", ") { it.name }
            noPricingText.conditionalVisible(!model.isPricingAvailable)
        }

    }
}
