/*
 * Shows products as rows with a title, a thumbnail with rounded left corners, an optional price
 * and a rearrange handle. ListAdapter diffs the rows with DiffCallback, and clicks reach the
 * listener as a position. While isOrdering is true the handle is visible, and pressing it passes
 * the row's holder to dragStartCallback so the caller can start a drag.
 */
package com.obdatro.bayaandroid.features.products

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.models.ProductModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.getPx
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setPrice
import com.obdatro.bayaandroid.utils.show
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import kotlin.properties.Delegates

class AllProductsRecyclerAdapter(
    val listener: AllProductOnClickListener,
    val dragStartCallback: ((RecyclerView.ViewHolder) -> Unit)? = null
) : ListAdapter<ProductModel, AllProductsRecyclerAdapter.AllProductsVH>(DiffCallback()) {

    /**
     * Every assignment, even of the same value, rebinds all rows via notifyDataSetChanged, so the
     * handle visibility set in onBindViewHolder follows this flag.
     */
    var isOrdering by Delegates.observable(false) {_, _, _ ->
        notifyDataSetChanged()
    }

    inner class AllProductsVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val parent: ViewGroup = itemView.findViewById(com.firebase.ui.auth.R.id.parent)
        val title: TextView = itemView.findViewById(R.id.product_title)
        val productImg: ShapeableImageView = itemView.findViewById(R.id.product_image_thumbnail)
        val productPrice: TextView = itemView.findViewById(R.id.product_price)
        val rearrangeIcon: ImageView = itemView.findViewById(R.id.rearrange_icon)

        init {
            itemView.run {
                setOnClickListener(this@AllProductsVH)
            }

            productImg.run {
                // Rounds only the two left corners and keeps the rest of the existing shape model.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, getPx(10))
                    .setBottomLeftCorner(CornerFamily.ROUNDED, getPx(10))
                    .build()
            }

            rearrangeIcon.run {
                // Touching the handle starts a drag of this row
                setOnTouchListener { _, event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            dragStartCallback?.invoke(this@AllProductsVH)
                        }
                    }
                    // Returning true consumes every touch on the handle, so pressing it never also
                    // fires the row click; when dragStartCallback is null the touch is just
                    // swallowed.
                    true
                }
            }
        }

        override fun onClick(v: View?) {
            // Reports the layout position, not the item, so the listener must resolve the product
            // from the current list itself.
            listener.onItemClick(layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllProductsVH {
        return AllProductsVH(
            LayoutInflater.from(parent.context).inflate(R.layout.row_product_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AllProductsVH, position: Int) {
        val item = getItem(position)
        holder.run {
            title.text = item.name
            rearrangeIcon.conditionalVisible(isOrdering)
            // Uses the first preview image if there is one; otherwise the avatar drawable is
            // loaded so a recycled row does not keep the previous product's picture.
            item.previewImages.firstOrNull()?.let {
                productImg.loadPic(it.image)
            } ?: Glide.with(productImg).load(R.drawable.avatar).into(productImg)

            if (item.price == null) {
                productPrice.hide()
            } else {
                // The explicit show is needed because a recycled holder may have been hidden for
                // an earlier item without a price.
                productPrice.show()
                productPrice.setPrice(item.currencyModel, item.price)
            }
        }
    }

    interface AllProductOnClickListener {
        fun onItemClick(pos: Int)
    }
}
