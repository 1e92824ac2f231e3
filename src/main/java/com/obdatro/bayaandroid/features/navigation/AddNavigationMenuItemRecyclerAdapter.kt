/*
 * Shows each navigation item as a row with a title, a rearrange icon and a delete icon. Row taps,
 * delete taps and drag starts go to the three constructor callbacks, identified by the row's
 * layout position or holder. The holder reads isOrdering during bind to decide which icon is
 * passed true, so changing that flag rebinds every row. ListAdapter supplies the items and diffs
 * them with AddNavigationMenuItemDiffCallback.
 */
package com.obdatro.bayaandroid.features.navigation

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
import kotlin.properties.Delegates

class AddNavigationMenuItemRecyclerAdapter(
    val listener: (Int) -> Unit,
    val deleteListener: (Int) -> Unit,
    val dragStartCallback: (RecyclerView.ViewHolder) -> Unit
): ListAdapter<AddNavigationViewModel.NavigationItemDisplayModel, AddNavigationMenuItemRecyclerAdapter.NavigationItemViewHolder>(AddNavigationMenuItemDiffCallback()) {

    /**
     * Every assignment calls notifyDataSetChanged, even one that keeps the same value, so all
     * visible rows are bound again in the current mode.
     */
    var isOrdering: Boolean by Delegates.observable(initialValue = false, onChange = {_,_,_ ->
        notifyDataSetChanged()
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_navigation_menu_item, parent, false)
        return NavigationItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: NavigationItemViewHolder, position: Int) {
        val itemAtPosition = getItem(position)
        holder.bind(itemAtPosition)
    }

    inner class NavigationItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val navigationItemName = itemView.findViewById<TextView>(R.id.navigation_item_title)
        private val rearrangeIcon = itemView.findViewById<ImageView>(R.id.rearrange_icon)
        private val deleteIcon = itemView.findViewById<ImageView>(R.id.delete_icon)

        init {
            itemView.setOnClickListener(this)
            deleteIcon.setOnClickListener(this)
        }

        /**
         * The row and its delete icon share this listener. A view with the delete icon's id goes
         * to deleteListener, and any other view, including a null one, counts as a row tap.
         */
        override fun onClick(view: View?) {
            if (view != null && view.id == R.id.delete_icon) {
                deleteListener.invoke(layoutPosition)
            } else {
                listener.invoke(layoutPosition)
            }
        }

        fun bind(item: AddNavigationViewModel.NavigationItemDisplayModel) {
            navigationItemName.text = item.model.name
            // The touch listener is set again on each bind. Pressing down on the icon passes this
            // holder to dragStartCallback, and returning true for every event consumes the whole
            // gesture on the icon.
            rearrangeIcon.setOnTouchListener { _, motionEvent ->
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        dragStartCallback.invoke(this)
                        true
                    }
                    else -> true
                }
            }
            // The two icons always get opposite flags, so switching isOrdering swaps which of them
            // is passed true.
            rearrangeIcon.conditionalInvisible(!isOrdering)
            deleteIcon.conditionalInvisible(isOrdering)
        }
    }
}
