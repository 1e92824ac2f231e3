/*
 * Lists business updates and reports row actions back through callbacks. ListAdapter compares
 * submitted lists using DiffCallback. Each ViewHolder sends taps on the row to the edit callback,
 * taps on its delete button to the delete callback, and a press on the drag handle to the
 * drag-start callback. The isOrdering flag switches every row between delete mode and reorder
 * mode.
 */
package com.obdatro.bayaandroid.features.updates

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
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.utcToLocalReadableDateString
import kotlin.properties.Delegates

class UpdatesAdapter(
    private val deleteClick: (BusinessUpdateModel) -> Unit,
    private val editClick: (BusinessUpdateModel) -> Unit,
    private val dragStartCallback: (RecyclerView.ViewHolder) -> Unit
) :
    ListAdapter<BusinessUpdateModel, UpdatesAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Any assignment, even of the same value, rebinds all rows so each one shows either the handle
     * or the delete button to match.
     */
    var isOrdering by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_updates,
                parent,
                false
            ) as ViewGroup,
            deleteClick,
            editClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Declared inner so that clicks can read the adapter's current list with getItem and bind can
     * read isOrdering.
     */
    inner class ViewHolder(
        group: View,
        private val deleteClick: (BusinessUpdateModel) -> Unit,
        private val editClick: (BusinessUpdateModel) -> Unit
    ) :
        RecyclerView.ViewHolder(group), View.OnClickListener {

        private val title: TextView = group.findViewById(R.id.title)
        private val deleteButton: ImageView = group.findViewById(R.id.delete_button)
        private val date = group.findViewById<TextView>(R.id.date)
        private val rearrangeIcon = itemView.findViewById<ImageView>(R.id.rearrange_icon)

        override fun onClick(v: View?) {
            // The position is read when the tap happens rather than captured at bind time, so a
            // reused row reports the item it now shows.
            val position = layoutPosition
            when (v?.id) {
                R.id.delete_button -> {
                    deleteClick.invoke(getItem(position))
                }
                else -> {
                    editClick.invoke(getItem(position))
                }
            }
        }

        init {
            group.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
            title.maxLines = 2
            title.ellipsize = TextUtils.TruncateAt.END
            // Start dragging as soon as the handle is pressed
            rearrangeIcon.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    // Dragging starts on the first touch without a long press. Returning true
                    // consumes the handle's events, so touching the handle does not trigger the
                    // row's edit click.
                    MotionEvent.ACTION_DOWN -> dragStartCallback.invoke(this)
                }
                true
            }
        }

        fun bind(model: BusinessUpdateModel) {
            title.text = model.getPureText()
            // The last_updated string acts as the format pattern, and the update's UTC date is
            // converted to a local readable string and filled in.
            date.text = String.format(
                date.context.getString(R.string.last_updated),
                model.updatesDate.utcToLocalReadableDateString()
            )
            rearrangeIcon.conditionalVisible(isOrdering)
            deleteButton.conditionalVisible(!isOrdering)
        }
    }
}
