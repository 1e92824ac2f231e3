/*
 * Shows arrangement options in a RecyclerView list, one row per display model, and reports Apply
 * and Preview taps to the caller as row positions. The ListAdapter diffs submitted lists with
 * DiffCallback. onCreateViewHolder inflates a row, and onBindViewHolder passes the item at that
 * position to ViewHolder.bind. The holder's click handler turns a button tap back into a position
 * for applyFunction or previewFunction.
 */
package com.obdatro.bayaandroid.features.homearragement.products

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementDisplayModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.loadPic

/**
 * Both callbacks receive a row position, not a model, so callers must look up the item in the list
 * they submitted.
 */
class HomeProductArrangementListAdapter(
    private val applyFunction: (Int) -> Unit,
    private val previewFunction: (Int) -> Unit
) : ListAdapter<HomeProductArrangementDisplayModel, HomeProductArrangementListAdapter.ViewHolder>(
    DiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_home_product_arrangement, parent, false) as ViewGroup

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(group: View) : RecyclerView.ViewHolder(group), View.OnClickListener {

        private val title: TextView = group.findViewById(R.id.title)
        private val description: TextView = group.findViewById(R.id.description)
        private val applyButton: Button = group.findViewById(R.id.apply_button)
        private val inUseText: TextView = group.findViewById(R.id.in_use)
        private val previewButton: Button = group.findViewById(R.id.preview_button)
        private val image: ImageView = group.findViewById(R.id.image)

        /**
         * Listeners and title truncation are set once per holder here rather than in bind, because
         * holders are reused across rows.
         */
        init {
            applyButton.setOnClickListener(this)
            previewButton.setOnClickListener(this)

            title.apply {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        override fun onClick(view: View?) {
            // layoutPosition is the row's position in the latest layout, and while list updates
            // are pending it can differ from the adapter position.
            val position = layoutPosition

            when (view?.id) {
                R.id.apply_button -> applyFunction(position)
                R.id.preview_button -> previewFunction(position)
            }
        }

        fun bind(displayModel: HomeProductArrangementDisplayModel) {
            title.text = displayModel.item.name
            description.text = displayModel.item.description
            image.loadPic(displayModel.item.image)

            // The label and visibility both follow isSelected: the button and the inUseText view
            // take opposite visibility from it.
            applyButton.setText(if (displayModel.isSelected) R.string.in_use else R.string.use_this)
            applyButton.conditionalVisible(!displayModel.isSelected)
            inUseText.conditionalVisible(displayModel.isSelected)
        }
    }
}
