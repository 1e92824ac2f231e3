/*
 * Displays a list of WhyUsInnerModel rows, each with a title and an optional subtitle, using
 * ListAdapter with WhyUsDiffCallback to diff list updates. Each row sends a tap on itself to
 * clickListener and a tap on its delete button to deleteClickListener, passing the item and its
 * position. A touch-down on the row's rearrange icon goes to dragStartCallback so the caller can
 * begin a drag. The shared isOrdering flag decides, for every row, whether the rearrange icon or
 * the delete button is shown.
 */
package com.obdatro.bayaandroid.features.whyus

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.models.WhyUsInnerModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import kotlin.properties.Delegates

class WhyUsRecyclerAdapter(
    private val clickListener: (WhyUsInnerModel, Int) -> Unit,
    private val deleteClickListener: (WhyUsInnerModel, Int) -> Unit,
    private val dragStartCallback: (RecyclerView.ViewHolder) -> Unit,
) : ListAdapter<WhyUsInnerModel, WhyUsRecyclerAdapter.ViewHolder>(
    WhyUsDiffCallback()
) {
    /**
     * Delegates.observable runs its callback on every assignment, even to the same value, and so
     * rebinds all rows. A full refresh is needed because icon visibility depends on this flag
     * rather than on item data, which the diff callback cannot see.
     */
    var isOrdering: Boolean by Delegates.observable(false) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_why_us, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * The class is inner so it can read isOrdering, getItem and the adapter's listeners.
     */
    inner class ViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(group), View.OnClickListener {
        private val title = group.findViewById<TextView>(R.id.title)
        private val subtitle = group.findViewById<TextView>(R.id.subtitle)
        private val deleteButton = group.findViewById<ImageView>(R.id.delete_button)
        private val rearrangeIcon = itemView.findViewById<ImageView>(R.id.rearrange_icon)

        init {
            // The row and the delete button share one onClick, which tells them apart by view id.
            group.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
            // The listener returns true for every event, so the icon consumes its touches and they
            // do not also count as a row click. The drag starts at the first touch-down, without
            // waiting for a long press.
            rearrangeIcon.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) dragStartCallback.invoke(this)
                true
            }
        }

        override fun onClick(view: View?) {
            // The same layout position is used both to look up the item and as the index passed to
            // the listener.
            val position = layoutPosition
            if (view != null && view.id == R.id.delete_button) {
                val item = getItem(position)
                deleteClickListener.invoke(item, position)
            } else {
                val item = getItem(position)
                clickListener.invoke(item, position)
            }
        }

        fun bind(item: WhyUsInnerModel) {
            title.text = item.title
            // A null or empty subtitle hides the view. The text is still set to an empty string
            // for null, so a recycled row never shows a previous item's subtitle.
            subtitle.conditionalVisible(!item.subtitle.isNullOrEmpty())
            subtitle.text = item.subtitle ?: ""

            // Exactly one of the two icons is visible: the rearrange icon while ordering, the
            // delete button otherwise.
            rearrangeIcon.conditionalVisible(isOrdering)
            deleteButton.conditionalVisible(!isOrdering)
        }
    }
}
