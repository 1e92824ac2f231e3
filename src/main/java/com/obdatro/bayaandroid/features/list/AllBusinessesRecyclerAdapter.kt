/*
 * Shows business rows in a RecyclerView. ListAdapter compares submitted lists through
 * DiffCallback, and onCreateViewHolder inflates row_business_item. onBindViewHolder fills in the
 * name, an optional subtitle and a circle-cropped image loaded by Glide. A tap on any row sends
 * its position to the listener given to the constructor, and the caller maps that position back to
 * an item.
 */
package com.obdatro.bayaandroid.features.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.models.BusinessRecyclerModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class AllBusinessesRecyclerAdapter(val listener : AllBusinessOnClickListener) : ListAdapter<BusinessRecyclerModel, AllBusinessesRecyclerAdapter.AllBusinessVH>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllBusinessesRecyclerAdapter.AllBusinessVH {
        return AllBusinessVH(LayoutInflater.from(parent.context).inflate(R.layout.row_business_item, parent, false))
    }

    override fun onBindViewHolder(holder: AllBusinessesRecyclerAdapter.AllBusinessVH, position: Int) {
        val item = getItem(position)
        holder.title.text = item.name
        // A null subtitle hides the view and leaves its text as it was, so a recycled row may hold
        // old text in a hidden view. A non-null subtitle shows the view and overwrites the text.
        val hasSubtitle = item.subtitle != null
        holder.subtitle.conditionalVisible(hasSubtitle)
        item.subtitle?.let { holder.subtitle.text=it }
        // Rows with no image get the bundled avatar drawable, and both branches apply the same
        // CircleCrop so every thumbnail has the same shape.
        if(item.image==null){
            Glide.with(holder.productImg)
                .load(R.drawable.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.productImg)}else{
            Glide.with(holder.productImg)
                .load(item.image)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.productImg)}
    }




    inner class AllBusinessVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val title = itemView.findViewById<TextView>(R.id.business_name)
        val subtitle = itemView.findViewById<TextView>(R.id.business_subtitle)
        val productImg = itemView.findViewById<ImageView>(R.id.business_image_thumbnail)

        /**
         * layoutPosition is the row's position as currently drawn, so the listener gets an index
         * and must look the item up itself.
         */
        override fun onClick(p0: View?) {
            listener.onItemClick(layoutPosition)
        }
        /**
         * The click listener is attached once, when the holder is created, so onBindViewHolder
         * does not need to set it again for recycled rows.
         */
        init {
            itemView.setOnClickListener(this)
        }
    }



    interface AllBusinessOnClickListener {
        fun onItemClick(pos : Int)
    }
}
