/*
 * Displays product image previews in a RecyclerView list, optionally preceded by an add tile. When
 * mHasPlus is set, submitList inserts a placeholder item at index 0, so adapter positions run one
 * ahead of the caller's image indices. bind draws that slot as a padded add icon, and onClick
 * subtracts one before reporting delete or image taps to the listener. Images load through Glide
 * with center crop, and a play icon appears for items flagged isYoutube.
 */
package com.obdatro.bayaandroid.features.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.getPx
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AddProductImagesAdapter(private val mHasPlus: Boolean, private val listener: AddProductClickListener): ListAdapter<AddProductImagesAdapter.ProductImagePreviewItemModel, AddProductImagesAdapter.AddProductImageVH>(ImageDiffCallback()) {
    /**
     * Built once and reused for every Glide load in bind.
     */
    private val centerCropOption = RequestOptions().centerCrop()

    override fun submitList(list: List<ProductImagePreviewItemModel>?) {
        var newList = list

        // The first slot is reserved for the "add" button
        if (mHasPlus) {
            // Copies into a new mutable list so the caller's list is left as it was; a null list
            // becomes a list holding only the placeholder.
            newList = (newList ?: listOf()).toMutableList()
            // The placeholder's fields are never read, because bind handles position 0 before it
            // would call getItem.
            newList.add(0, ProductImagePreviewItemModel("", false))
        }
        super.submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddProductImageVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_add_product_image, parent, false)
        return AddProductImageVH(view)
    }

    override fun onBindViewHolder(holder: AddProductImageVH, position: Int) {
        holder.bind(position)
    }

    data class ProductImagePreviewItemModel(val imageUrl: String, val isYoutube: Boolean)

    interface AddProductClickListener {
        fun onAddClick()
        fun onDeleteClick(pos: Int)
        fun onImageClick(pos: Int)
    }

    inner class AddProductImageVH(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val productImg = itemView.findViewById<ImageView>(R.id.add_product_image)
        private val productDelete = itemView.findViewById<ImageView>(R.id.delete_button)
        private val youtubePlayButton = itemView.findViewById<ImageView>(R.id.youtube_play_button)

        init {
            itemView.setOnClickListener(this)
            productDelete.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // layoutPosition counts the placeholder, so with mHasPlus a tap on the third row gives
            // 2 here and 1 after the shift.
            var position = layoutPosition
            // Shift past the "add" button so listeners get the image index
            if (mHasPlus) {
                if (position == 0) {
                    listener.onAddClick()
                    return
                }
                position--
            }

            // Whole-row taps arrive with v as itemView, so only the delete button's id routes to
            // onDeleteClick and any other view counts as an image click.
            v?.let {
                if (it.id == R.id.delete_button) {
                    listener.onDeleteClick(position)
                    return
                }

                listener.onImageClick(position)
            }
        }

        fun bind(position: Int) {
            if (mHasPlus && position == 0) {
                val padding = 50.getPx()
                productImg.setPadding(padding, padding, padding, padding)
                productImg.setImageResource(R.drawable.ic_add_square_button)
                productDelete.hide()
                youtubePlayButton.hide()
            } else {
                // The adapter position already includes the placeholder because submitList stored
                // it, so no shift is needed here, unlike in onClick.
                val productItem = getItem(position)
                Glide.with(productImg).load(productItem.imageUrl).apply(centerCropOption).into(productImg)
                productDelete.show()
                youtubePlayButton.conditionalVisible(productItem.isYoutube)
            }
        }
    }
}
