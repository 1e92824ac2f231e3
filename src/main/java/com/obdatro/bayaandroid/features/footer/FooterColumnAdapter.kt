/*
 * Shows the footer columns as rows with a title, a navigation menu name, a delete button and a
 * drag handle. The ListAdapter diffs each new list with DiffCallback. Each row turns clicks into
 * adapter positions and passes them to the delete or edit callback. Setting isOrdering rebinds
 * every row, which puts the handles and delete buttons into the mode that matches. A press on a
 * handle sends its ViewHolder to dragStartCallback so the owner can start a drag.
 */
package com.obdatro.bayaandroid.features.footer

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.conditionalInvisible
import com.obdatro.bayaandroid.utils.conditionalVisible
import kotlin.properties.Delegates

class FooterColumnAdapter(
    private val deleteClick: (adapterPosition: Int) -> Unit,
    private val editClick: (adapterPosition: Int) -> Unit,
    val dragStartCallback: (holder: RecyclerView.ViewHolder) -> Unit
) :
    ListAdapter<FooterColumnViewModel.FooterColumnDisplayModel, FooterColumnAdapter.ViewHolder>(DiffCallback()) {


    // Rebinds all rows so the rearrange handles and delete buttons swap visibility
    var isOrdering by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Lint is suppressed for the handle's touch listener set up in the ViewHolder, which never
     * calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_footer_column, parent, false) as ViewGroup,
            deleteClick, editClick
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        group: View,
        private val deleteClick: (adapterPosition: Int) -> Unit,
        private val editClick: (adapterPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(group), View.OnClickListener {

        private val title: TextView = itemView.findViewById(com.obdatro.bayaandroid.R.id.title)
        private val navigationMenuTitle: TextView =
            itemView.findViewById(com.obdatro.bayaandroid.R.id.navigation_menu_title)
        private val deleteButton: ImageView =
            itemView.findViewById(com.obdatro.bayaandroid.R.id.delete_button)

        private val rearrangeIcon: ImageView = itemView.findViewById(R.id.rearrange_icon)

        init {
            itemView.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
            title.maxLines = 2
            title.ellipsize = TextUtils.TruncateAt.END

            // Pressing the rearrange handle starts dragging this row
            rearrangeIcon.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN)
                    dragStartCallback(this@ViewHolder)
                true
            }
        }

        override fun onClick(v: View?) {
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after rows are dragged or removed. It is NO_POSITION while the row is being
            // removed or laid out, and then the click is ignored.
            val adapterPosition = this.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The row and the delete button share this listener, so the view id picks the
            // callback. A tap anywhere else on the row counts as edit.
            if (v?.id == com.obdatro.bayaandroid.R.id.delete_button) {
                deleteClick(adapterPosition)
            } else {
                editClick(adapterPosition)
            }
        }

        fun bind(model: FooterColumnViewModel.FooterColumnDisplayModel) {
            // A blank title hides the title line instead of showing the format string with nothing
            // in it.
            title.conditionalVisible(!model.footerColumnModel.title.isBlank())
            title.text = title.context.resources.getString(
                R.string.footer_column_list_rowl_title,
                model.footerColumnModel.title
            )
            // The handle and the delete button get opposite conditions, so while ordering the
            // handle shows and delete hides, and the other way round otherwise.
            rearrangeIcon.conditionalInvisible(isOrdering.not())
            deleteButton.conditionalInvisible(isOrdering)
            navigationMenuTitle.text = model.footerColumnModel.navigationMenu.title
        }
    }

}
