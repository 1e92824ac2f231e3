/*
 * Shows the header row of a purchase detail screen as a RecyclerView ListAdapter whose items each
 * pair a purchase with optional shipping details, diffed by PurchaseDetailHeaderDiffCallback.
 * onCreateViewHolder inflates the row and hands the adapter's edit callback to each holder, which
 * finds its views once and wires the button. onBindViewHolder passes the item at a position to
 * bind, which fills the text, styles the status chip and shows or hides the shipping section.
 */
package com.obdatro.bayaandroid.features.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.CatChipTextView
import com.obdatro.bayaandroid.data.models.PurchaseModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.setIfTextOrHide

/**
 * The callback takes no arguments, so a tap in any row reports nothing about which purchase it
 * came from; the caller must track that itself.
 */
class PurchaseDetailHeaderRecyclerAdapter(
    private val editFulfillmentButtonClick: () -> Unit
) : ListAdapter<PurchaseDetailHeaderRecyclerAdapter.DataViewModel, PurchaseDetailHeaderRecyclerAdapter.MyViewHolder>(
    PurchaseDetailHeaderDiffCallback()
) {

    /**
     * Views are looked up once here rather than in bind, so rebinding a recycled holder does no
     * findViewById calls.
     */
    class MyViewHolder(v: View, private val editFulfillmentButtonClick: () -> Unit) :
        RecyclerView.ViewHolder(v) {
        private val purchaseIdField: TextView
        private val purchaseEmailField: TextView
        private val purchasePhoneField: TextView
        private val purchaseNameField: TextView
        private val purchaseAddressField: TextView
        private val purchasePriceField: TextView
        private val fulfillmentStatus: CatChipTextView

        private val shippingDetailsGroup: Group
        private val shippingMethodNameField: TextView
        private val shippingFeeField: TextView
        private val pickUpLocationField: TextView
        private val pickUpLocationLabel: TextView
        private val editFulfillmentButton: Button

        init {
            purchaseIdField = v.findViewById(R.id.purchase_id_field)
            purchaseEmailField = v.findViewById(R.id.purchase_email_field)
            purchasePhoneField = v.findViewById(R.id.purchase_phone_field)
            purchaseNameField = v.findViewById(R.id.purchase_name_field)
            purchaseAddressField = v.findViewById(R.id.purchase_address_field)
            purchasePriceField = v.findViewById(R.id.purchase_price_field)
            fulfillmentStatus = v.findViewById(R.id.fulfillment_status)

            shippingDetailsGroup = v.findViewById(R.id.shipping_details_group)
            shippingMethodNameField = v.findViewById(R.id.shipping_method_name_field)
            shippingFeeField = v.findViewById(R.id.shipping_fee_field)
            pickUpLocationField = v.findViewById(R.id.pickup_location_field)
            pickUpLocationLabel = v.findViewById(R.id.pickup_location_label)
            editFulfillmentButton = v.findViewById(R.id.edit_fulfillment_button)

            // Set once at creation, not in bind, so rebinding never stacks listeners on the same
            // button.
            editFulfillmentButton.setOnClickListener {
                editFulfillmentButtonClick()
            }
        }

        /**
         * Every view is written on each call, including the hidden and plain states, because a
         * reused holder would otherwise keep the previous item's values.
         */
        fun bind(data: DataViewModel) {
            purchaseIdField.text = data.purchaseModel.orderId
            purchaseEmailField.text = data.purchaseModel.purchaseEmail
            purchasePhoneField.text = data.purchaseModel.purchasePhone
            purchaseNameField.text = data.purchaseModel.purchaseName
            // Joins the address parts with newlines, adding the second address line only when it
            // is not blank; for example "1 Main St", "", "Springfield", "12345", "US" gives four
            // lines with no empty gap, while a blank city or postal code still leaves an empty
            // line.
            purchaseAddressField.text =
                data.purchaseModel.purchaseAddressOne + "\n" +
                        (if (data.purchaseModel.purchaseAddressTwo.isNotBlank()) {
                            data.purchaseModel.purchaseAddressTwo + "\n"
                        } else {
                            ""
                        }) +
                        data.purchaseModel.purchaseCity + "\n" +
                        data.purchaseModel.purchasePostalCode + "\n" +
                        data.purchaseModel.purchaseCountry
            purchasePriceField.text = data.purchaseModel.totalPriceDisplayString
            fulfillmentStatus.text = data.purchaseModel.fulfillmentStatus.displayStatus

            // Both branches set the background and the text colour, so a recycled chip never keeps
            // the other state's styling.
            if (data.purchaseModel.fulfillmentStatus.isFulfilled) {
                fulfillmentStatus.setChipBackground(R.drawable.round_cat_chip_bg_green)
                fulfillmentStatus.setTextColor(
                    ContextCompat.getColor(
                        fulfillmentStatus.context,
                        R.color.white
                    )
                )
            } else {
                fulfillmentStatus.setChipBackground(R.drawable.round_cat_chip_bg_white)
                fulfillmentStatus.setTextColor(
                    ContextCompat.getColor(
                        fulfillmentStatus.context,
                        R.color.gray_5
                    )
                )
            }

            // When shippingDetails is null, the safe calls below pass null for every shipping
            // field.
            shippingDetailsGroup.conditionalVisible(data.shippingDetails != null)
            shippingMethodNameField.setIfTextOrHide(data.shippingDetails?.shippingMethodName)
            shippingFeeField.setIfTextOrHide(data.shippingDetails?.shippingPrice)
            pickUpLocationField.setIfTextOrHide(data.shippingDetails?.pickUpLocation)
            // The label follows only whether a pick-up location is present, so a method without
            // pick-up hides the label along with its field.
            pickUpLocationLabel.conditionalVisible(data.shippingDetails?.pickUpLocation != null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_purchase_detail_header, parent, false) as ViewGroup,
            editFulfillmentButtonClick
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The item type; a null shippingDetails hides the whole shipping section for that row.
     */
    data class DataViewModel(
        val purchaseModel: PurchaseModel,
        val shippingDetails: PurchaseDetailViewModel.ShippingDetails?,
    )
}
