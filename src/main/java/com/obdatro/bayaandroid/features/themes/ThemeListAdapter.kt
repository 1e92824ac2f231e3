/*
 * Binds ThemeDisplayModel rows into a RecyclerView, each row with apply and preview buttons. Each
 * ViewHolder listens to both buttons and forwards the clicked row's current adapter position to
 * applyFunction or previewFunction, leaving the item lookup to the caller. ListAdapter diffs each
 * submitted list through DiffCallback.
 */
package com.obdatro.bayaandroid.features.themes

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
import com.obdatro.bayaandroid.features.themes.model.ThemeDisplayModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.loadPic

class ThemeListAdapter(
    private val applyFunction: (position: Int) -> Unit,
    private val previewFunction: (position: Int) -> Unit
) :
    ListAdapter<ThemeDisplayModel, ThemeListAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(group: View) : RecyclerView.ViewHolder(group),
        View.OnClickListener {

        private val title: TextView = group.findViewById(R.id.title)
        private val applyButton: Button = group.findViewById(R.id.apply_button)
        private val inUseText: TextView = group.findViewById(R.id.in_use)
        private val previewButton: Button = group.findViewById(R.id.preview_button)
        private val image: ImageView = group.findViewById(R.id.biometrics_icon)

        init {
            applyButton.setOnClickListener(this)
            previewButton.setOnClickListener(this)
            // Long theme names wrap to two lines, then end with an ellipsis.
            title.maxLines = 2
            title.ellipsize = TextUtils.TruncateAt.END
        }

        override fun onClick(view: View?) {
            // adapterPosition follows the current list even while a layout pass is pending; rows
            // being removed report NO_POSITION and are ignored.
            val position: Int = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Clicks from any other view fall through and do nothing.
            when (view?.id) {
                R.id.apply_button -> {
                    applyFunction(position)
                }

                R.id.preview_button -> {
                    previewFunction(position)
                }
            }
        }

        /**
         * Sets the title, image, button label and both visibilities each time, so a recycled
         * holder keeps nothing from its previous row.
         */
        fun bind(displayModel: ThemeDisplayModel) {
            title.text = displayModel.name
            image.loadPic(displayModel.previewImage)

            // IN_USE and SUBSCRIBE get their own labels; every other state shows the generic use
            // label.
            val buttonText = when (displayModel.selectState) {
                ThemeUseState.IN_USE -> {
                    R.string.in_use
                }

                ThemeUseState.SUBSCRIBE -> {
                    R.string.subscribe_to_use
                }

                else -> R.string.use_this

            }

            applyButton.setText(buttonText)

            // isSelected, not selectState, decides visibility: a selected row hides the apply
            // button and shows the in-use text instead.
            applyButton.conditionalVisible(!displayModel.isSelected)
            inUseText.conditionalVisible(displayModel.isSelected)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThemeListAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.row_theme,
                parent,
                false
            ) as ViewGroup

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        holder.bind(getItem(position))
    }
}
