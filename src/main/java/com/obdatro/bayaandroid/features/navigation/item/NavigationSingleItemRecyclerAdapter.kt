/*
 * Shows SingleItemViewModel rows, each with a name and an optional rounded image, and reports taps
 * by position. ListAdapter diffs every submitted list using SingleItemDiffCallback, and each
 * holder registers itself as the click listener for its row.
 */
package com.obdatro.bayaandroid.features.navigation.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.loadRoundedCornerPic

class NavigationSingleItemRecyclerAdapter(val listener: (Int) -> Unit) :
    ListAdapter<SingleItemViewModel, NavigationSingleItemRecyclerAdapter.AllCatVH>(
        SingleItemDiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCatVH {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.row_navigation_single_item, parent, false)
        return AllCatVH(itemView)
    }

    override fun onBindViewHolder(holder: AllCatVH, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AllCatVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val itemName = itemView.findViewById<TextView>(R.id.itemName)
        private val itemImage = itemView.findViewById<ImageView>(R.id.itemImage)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * layoutPosition is the row's index in the current layout, not an item id, so the receiver
         * must resolve it against the list it submitted. While a diff is still pending, it can
         * differ from the adapter position.
         */
        override fun onClick(p0: View?) {
            listener(layoutPosition)
        }

        fun bind(model: SingleItemViewModel) {
            itemName.text = model.name
            // Visibility is set on every bind because holders are recycled. A null image hides the
            // view but leaves any picture loaded earlier in it.
            itemImage.conditionalVisible(model.image != null)
            model.image?.let { itemImage.loadRoundedCornerPic(it) }
        }
    }
}
