/*
 * Lists ThemeDisplayModel rows, each with a name and a preview image, plus either an apply button
 * or an in-use label. Each tap on the button reports the row's position to the callback given at
 * construction, so the caller has to look up the item. As a ListAdapter, it gets its rows through
 * submitList, and DiffCallback decides which rows change.
 */
package com.obdatro.bayaandroid.features.fonts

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
import com.obdatro.bayaandroid.features.themes.ThemeUseState
import com.obdatro.bayaandroid.features.themes.model.ThemeDisplayModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.loadPic

class FontListAdapter(
    private val applyFunction: (position: Int) -> Unit
) : ListAdapter<ThemeDisplayModel, FontListAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = inflater.inflate(R.layout.row_font, parent, false) as ViewGroup
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner, so that each holder can reach the adapter's applyFunction.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val title: TextView = view.findViewById(R.id.title)
        private val applyButton: Button = view.findViewById(R.id.apply_button)
        private val inUseText: TextView = view.findViewById(R.id.in_use)
        private val image: ImageView = view.findViewById(R.id.preview_image)

        /**
         * The listener is set once when the holder is created, not on every bind. Titles are
         * capped at two lines and cut short at the end.
         */
        init {
            applyButton.setOnClickListener(this)
            title.maxLines = 2
            title.ellipsize = TextUtils.TruncateAt.END
        }

        override fun onClick(v: View?) {
            // Reports the position from the last layout, not the item itself.
            applyFunction.invoke(layoutPosition)
        }

        fun bind(displayModel: ThemeDisplayModel) {
            title.text = displayModel.name
            image.loadPic(displayModel.previewImage)
            applyButton.setText(
                when (displayModel.selectState) {
                    ThemeUseState.IN_USE -> R.string.in_use
                    ThemeUseState.SUBSCRIBE -> R.string.subscribe_to_use
                    else -> R.string.use_this
                }
            )

            // Visibility follows isSelected rather than selectState. The button and the in-use
            // text get opposite values, so a selected row shows only the text.
            applyButton.conditionalVisible(!displayModel.isSelected)
            inUseText.conditionalVisible(displayModel.isSelected)
        }
    }
}
