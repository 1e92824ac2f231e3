/*
 * Lists navigation menus, each row showing the menu title and its item names joined by ", ". Rows
 * switch between a selection mode, with a check image, and a normal mode, with a delete button.
 * Row taps and delete taps go to the two constructor callbacks as the holder's layout position.
 * The isItemSelectable flag is read in bind, so changing it rebinds all rows, while each item's
 * isSelected decides which drawable Glide loads into the check image.
 */
package com.obdatro.bayaandroid.features.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.bumptech.glide.Glide
import kotlin.properties.Delegates

class AllNavigationMenusRecyclerAdapter(
    val listener: (Int) -> Unit,
    val deleteListener: (Int) -> Unit
): ListAdapter<NavigationViewModel.NavigationListDisplayModel, AllNavigationMenusRecyclerAdapter.NavigationMenuViewHolder>(NavigationMenuDiffCallback()) {

    /**
     * This rebinds every row only when the value actually changes; assigning the same value again
     * triggers no refresh.
     */
    internal var isItemSelectable: Boolean by Delegates.observable(initialValue = false, onChange = {_, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationMenuViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_navigation_menu, parent, false)
        return NavigationMenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: NavigationMenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class NavigationMenuViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val menuTitle: TextView = itemView.findViewById(R.id.navigation_menu_title)
        private val menuItemsText: TextView = itemView.findViewById(R.id.navigation_menu_items)
        private val selectionCheckbox: ImageView = itemView.findViewById(R.id.selection_checkbox)
        private val deleteButton: ImageView = itemView.findViewById(R.id.delete_button)

        init {
            itemView.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
        }

        /**
         * The row and its delete button share this listener. The button's id routes a tap to
         * deleteListener, and anything else, including a null view, goes to listener.
         */
        override fun onClick(v: View?) {
            if (v != null && v.id == R.id.delete_button) {
                deleteListener.invoke(layoutPosition)
            } else {
                listener.invoke(layoutPosition)
            }
        }

        fun bind(item: NavigationViewModel.NavigationListDisplayModel) {
            menuTitle.text = item.model.title
            // For example, items named Home and Settings show as "Home, Settings", and a menu with
            // no items shows an empty string.
            menuItemsText.text = item.model.items.joinToString(", ") { it.name }
            // The checkbox and the delete button get the flag in opposite forms, so exactly one of
            // them is passed true.
            selectionCheckbox.conditionalVisible(isItemSelectable)
            deleteButton.conditionalVisible(!isItemSelectable)
            // Each bind starts a new Glide load into the same image view, so a recycled row shows
            // the drawable for its current item's selection state.
            if (item.isSelected) {
                Glide.with(selectionCheckbox)
                    .load(R.drawable.ic_success)
                    .into(selectionCheckbox)
            } else {
                Glide.with(selectionCheckbox)
                    .load(R.drawable.ic_circle_outline)
                    .into(selectionCheckbox)
            }
        }
    }
}
