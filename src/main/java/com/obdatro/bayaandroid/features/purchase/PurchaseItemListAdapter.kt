/*
 * Shows the items of one purchase as RecyclerView rows and passes the tapped row's model to a
 * click callback. The ListAdapter compares lists with PurchaseItemDiffCallback, onCreateViewHolder
 * inflates a row, and onBindViewHolder hands the item to ViewHolder.bind. bind fills the fixed
 * texts, then builds one TextView per cart option, adds each to the row's ConstraintLayout and has
 * a Flow helper lay them out. Holders are recycled, so each bind first removes the option views
 * the Flow referenced from the previous bind.
 */
package com.obdatro.bayaandroid.features.purchase

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.PurchaseDataModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.loadRoundedCornerPic
import com.obdatro.bayaandroid.utils.populateIfNotNull
import com.obdatro.bayaandroid.utils.setTextFromResource
import com.google.android.material.imageview.ShapeableImageView

/**
 * onClick is called from ViewHolder.onClick with the model found at the clicked row's adapter
 * position.
 */
class PurchaseItemListAdapter(private val onClick: (PurchaseDataModel) -> Unit) :
    ListAdapter<PurchaseDataModel, PurchaseItemListAdapter.ViewHolder>(PurchaseItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_purchase_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val purchase = getItem(position)
        holder.bind(purchase)
    }

    /**
     * The holder is inner so it can read the adapter's currentList and onClick, and the listener
     * is set once per holder in init instead of on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val parent: ConstraintLayout = view.findViewById(R.id.purchase_item_parent_layout)
        val productImage: ShapeableImageView = view.findViewById(R.id.product_image_thumbnail)
        private val productName: TextView = view.findViewById(R.id.product_title)
        private val quantity: TextView = view.findViewById(R.id.product_quantity)
        private val productPrice: TextView = view.findViewById(R.id.product_price)
        private val totalPrice: TextView = view.findViewById(R.id.total_price)
        /**
         * Its referencedIds are the only record of which option views this holder added, which is
         * what links one bind's cleanup to the previous bind.
         */
        private val optionFlow: Flow = view.findViewById(R.id.options_flow)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The clicked row's model is looked up in the adapter's current list by adapter
            // position, so the callback receives the model rather than an index.
            val position = adapterPosition
            // A holder whose item was removed or is not yet laid out reports NO_POSITION, which is
            // -1 and would throw when used as an index into currentList, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) return
            onClick(currentList[position])
        }

        fun bind(displayModel: PurchaseDataModel) {
            productImage.populateIfNotNull(displayModel.productImage) {
                productImage.loadRoundedCornerPic(it)
            }
            productName.text = displayModel.productName
            productPrice.setTextFromResource(R.string.purchase_item_price_label, displayModel.itemPriceDisplayString)
            totalPrice.setTextFromResource(R.string.purchase_total_price_label, displayModel.totalPriceDisplayString)
            quantity.setTextFromResource(R.string.purchase_quantity_label, displayModel.quantity.toString())
            // Drop the option views added by a previous bind before adding new ones
            optionFlow.referencedIds.forEach { parent.removeView(parent.findViewById(it)) }
            // These ids replace the Flow's referenced list once the loop ends, so the next bind
            // removes exactly these views.
            val optionsId = mutableListOf<Int>()
            // Each entry becomes one line of text: an option with key "Size" and value "M" shows
            // as "Size - M".
            displayModel.cartOptions.forEach {
                val textView = TextView(parent.context).apply {
                    text = "${it.key} - ${it.value}"
                    // A generated id is unique, so the Flow can reference the view and a later
                    // bind can find it again with findViewById.
                    id = View.generateViewId()
                    // A MATCH_CONSTRAINT width leaves sizing to the constraints the Flow applies,
                    // while height wraps the text.
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.START
                    TextViewCompat.setTextAppearance(this, R.style.ListRowTextTitleEnd)
                }
                optionsId.add(textView.id)
                parent.addView(textView)
            }
            // This runs after every view has been added to parent, so each referenced id belongs
            // to a child of the layout.
            optionFlow.referencedIds = optionsId.toIntArray()
            // With no cart options the Flow is made not visible instead of keeping an empty group.
            optionFlow.conditionalVisible(optionsId.isNotEmpty())
        }
    }

}
