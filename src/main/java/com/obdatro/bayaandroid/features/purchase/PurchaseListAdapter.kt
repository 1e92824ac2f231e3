/*
 * Shows a list of purchases, one row each with order id, customer email, total price and a
 * fulfillment-status chip, and reports taps by row position. The ListAdapter compares lists with
 * PurchaseDiffCallback, and onBindViewHolder passes each model to ViewHolder.bind. bind formats
 * the texts from string resources and picks the chip's background and text colour from
 * fulfillmentStatus.isFulfilled.
 */
package com.obdatro.bayaandroid.features.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.CatChipTextView
import com.obdatro.bayaandroid.data.models.PurchaseModel
import com.obdatro.bayaandroid.utils.setTextFromResource

/**
 * onClick gets the holder's layout position, not the model, so the caller has to resolve that
 * index against the list it submitted.
 */
class PurchaseListAdapter(
    private val onClick: (Int) -> Unit
) : ListAdapter<PurchaseModel, PurchaseListAdapter.ViewHolder>(PurchaseDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_purchase, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val purchase = getItem(position)
        holder.bind(purchase)
    }

    /**
     * The click listener is attached once in init, and bind only changes the displayed content.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val purchaseId: TextView = view.findViewById(R.id.purchase_id)
        private val purchasePrice: TextView = view.findViewById(R.id.price)
        private val purchaseEmail: TextView = view.findViewById(R.id.purchase_email)
        private val fulfillmentStatus: CatChipTextView = view.findViewById(R.id.fulfillment_status)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // layoutPosition is the position from the last layout pass, and it can lag behind the
            // adapter's position while list updates are still pending.
            onClick(layoutPosition)
        }

        fun bind(displayModel: PurchaseModel) {
            // The order id and email fill the placeholders of their format strings, and both lines
            // use purchaseId's context to reach the resources.
            purchaseId.text = purchaseId.context.resources.getString(R.string.purchase_id, displayModel.orderId)
            purchaseEmail.text = purchaseId.context.resources.getString(R.string.customer_email, displayModel.purchaseEmail)
            fulfillmentStatus.text = displayModel.fulfillmentStatus.displayStatus
            purchasePrice.setTextFromResource(R.string.purchase_total_price_label, displayModel.totalPriceDisplayString)
            // Both branches set the background and the text colour, so a recycled row that last
            // showed the other state does not keep that state's styling.
            if (displayModel.fulfillmentStatus.isFulfilled) {
                fulfillmentStatus.setChipBackground(R.drawable.round_cat_chip_bg_green)
                fulfillmentStatus.setTextColor(ContextCompat.getColor(fulfillmentStatus.context, R.color.white))
            } else {
                fulfillmentStatus.setChipBackground(R.drawable.round_cat_chip_bg)
                fulfillmentStatus.setTextColor(
                    ContextCompat.getColor(
                        fulfillmentStatus.context,
                        R.color.gray_5
                    )
                )
            }
        }
    }

}
