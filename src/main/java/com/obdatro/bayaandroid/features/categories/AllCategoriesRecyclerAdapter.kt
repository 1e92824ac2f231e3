/*
 * Shows category rows in a RecyclerView list, with an optional selection mark and an optional drag
 * handle. ListAdapter diffs each submitted list with DiffCallback and binds the rows that changed.
 * Each row reports clicks through listener and starts drags through dragStartCallback. Toggling
 * isOrdering rebinds every row so the handle appears or disappears.
 */
package com.obdatro.bayaandroid.features.categories

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.categories.model.CategoryDisplayModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.bumptech.glide.Glide
import kotlin.properties.Delegates

/**
 * isSelecting is fixed for the adapter's lifetime and decides every row's selection icon; listener
 * receives the clicked row's position; a null dragStartCallback makes the handle do nothing.
 */
class AllCategoriesRecyclerAdapter(val isSelecting : Boolean, val listener: (Int)-> Unit, internal val dragStartCallback : ((RecyclerView.ViewHolder)-> Unit)?= null):
    ListAdapter<CategoryDisplayModel, AllCategoriesRecyclerAdapter.AllCatVH>(DiffCallback()) {

    // Rebinding all rows shows or hides the rearrange handles
    var isOrdering : Boolean by Delegates.observable(false) { _, _, _ ->  notifyDataSetChanged()}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCatVH {
        val layInflater = LayoutInflater.from(parent.context)
        val row = layInflater.inflate(R.layout.row_category_item, parent, false)
        return AllCatVH(row)
    }

    override fun onBindViewHolder(holder: AllCatVH, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }

    /**
     * Inner class so bind and the touch handler can read isSelecting, isOrdering, listener and
     * dragStartCallback from the adapter.
     */
    inner class AllCatVH(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        private val catTitle: TextView
        private val catDes : TextView
        private val catSelect : ImageView
        private val rearrangeIcon : ImageView

        init {
            catTitle = itemView.findViewById(R.id.cat_title)
            catDes = itemView.findViewById(R.id.cat_description)
            catSelect = itemView.findViewById(R.id.cat_image)
            rearrangeIcon = itemView.findViewById(R.id.rearrange_icon)
            itemView.setOnClickListener(this)
            catSelect.show()
            // The drag starts as soon as the handle is pressed, not after a long press; returning
            // true for every event consumes the whole gesture so the row's click listener does not
            // fire from the handle.
            rearrangeIcon.setOnTouchListener { _, event ->
                when(event.actionMasked){
                    MotionEvent.ACTION_DOWN->{
                        dragStartCallback?.invoke(this)
                        true
                    }
                    else->{true}
                }
            }
        }

        override fun onClick(p0: View?) {
            // layoutPosition is the position as currently drawn, which the caller must map back to
            // the submitted list.
            listener.invoke(layoutPosition)
        }

        fun bind(model: CategoryDisplayModel){
            catTitle.text = model.categoryModel.title
            // The safe call yields Boolean?, so comparing with true treats a null and an empty
            // description alike and hides the text.
            if (model.categoryModel.description?.isNotEmpty() == true) {
                catDes.text = model.categoryModel.description
                catDes.show()
            } else {
                catDes.hide()
            }
            catSelect.conditionalVisible(isSelecting)
            // Glide loads the icon even when isSelecting is false, so a recycled row always shows
            // the right state once it is revealed.
            if (model.isSelected){
                Glide.with(catSelect).load(R.drawable.ic_success).into(catSelect)
            }else{
                Glide.with(catSelect).load(R.drawable.ic_circle_outline).into(catSelect)
            }
            rearrangeIcon.conditionalVisible(isOrdering)
        }

    }
}
