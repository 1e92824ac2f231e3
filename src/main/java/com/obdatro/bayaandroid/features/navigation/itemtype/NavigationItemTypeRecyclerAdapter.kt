/*
 * Renders navigation item types as rows with a localized title and an icon, and reports each row
 * tap to a listener as that row's layout position. ListAdapter with ItemTypeDiffCallback computes
 * list updates.
 */
package com.obdatro.bayaandroid.features.navigation.itemtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.NavigationMenuItemTypeModel
import com.obdatro.bayaandroid.utils.loadPic

class NavigationItemTypeRecyclerAdapter(
    val listener: (Int) -> Unit
) :
    ListAdapter<NavigationMenuItemTypeModel, NavigationItemTypeRecyclerAdapter.AllCatVH>(ItemTypeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCatVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_navigation_type, parent, false)
        return AllCatVH(view)
    }

    override fun onBindViewHolder(holder: AllCatVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner so that onClick can reach the adapter's listener.
     */
    inner class AllCatVH(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val pageTitle: TextView = itemView.findViewById(R.id.page_title)
        private val itemImage: ImageView = itemView.findViewById(R.id.item_image)

        init {
            // Set once per holder; bind only updates the views, so recycled holders keep this
            // listener.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // layoutPosition is the row's place in the current layout and can lag behind adapter
            // updates that are still pending.
            listener(this.layoutPosition)
        }

        fun bind(model: NavigationMenuItemTypeModel) {
            // model.name is a string resource id and is resolved to text here.
            pageTitle.text = pageTitle.context.resources.getString(model.name)
            itemImage.loadPic(model.icon)
        }
    }
}
