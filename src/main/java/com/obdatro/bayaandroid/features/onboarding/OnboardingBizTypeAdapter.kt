/*
 * Shows business types as rows with a title and an icon that reflects each item's selected flag.
 * Row taps only report the layout position to the listener, and the adapter never changes
 * selection itself. updateList submits a new list and then rebinds the previously and newly
 * selected rows so their icons refresh.
 */
package com.obdatro.bayaandroid.features.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.utils.show
import com.bumptech.glide.Glide

class OnboardingBizTypeAdapter(
    private val itemClickListener: OnboardingBizTypeClickListener
) : ListAdapter<BusinessTypeModel, OnboardingBizTypeAdapter.BusinessTypeVH>(DiffCallback()) {

    /**
     * Index of the first selected item in the last submitted list, or -1 before any selection was
     * seen.
     */
    private var currSelectedIdx : Int = -1;

    inner class BusinessTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener
    {
        val title = itemView.findViewById<TextView>(R.id.cat_title)
        val checkbox = itemView.findViewById<ImageView>(R.id.cat_image)

        init {
            itemView.setOnClickListener(this)
            checkbox.show()
        }

        override fun onClick(v: View) {
            // layoutPosition is the row's position as currently laid out.
            itemClickListener.onItemClick(layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessTypeVH {
        val inflater = LayoutInflater.from(parent.context)
        return BusinessTypeVH(
            inflater.inflate(R.layout.row_biz_type_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BusinessTypeVH, position: Int) {
        val item = getItem(position)
        holder.title.apply {
            text = item.name
        }

        // Selected rows load the success icon; all others load the outline circle.
        if (item.selected) {
            Glide.with(holder.checkbox).load(R.drawable.ic_success).into(holder.checkbox)
        } else{
            Glide.with(holder.checkbox).load(R.drawable.ic_circle_outline).into(holder.checkbox)
        }
    }


    fun updateList(list: List<BusinessTypeModel>) {
        val prevSelectedIdx = this.currSelectedIdx

        // Mapping makes a new list instance, since ListAdapter ignores a submitted list that is
        // the same instance as the current one.
        submitList(list.map {
            it
        })

        // find the currently selected idx.
        for (i in list.indices) {
            // If no item is selected, currSelectedIdx keeps its old value.
            if (list[i].selected) {
                this.currSelectedIdx = i
                break
            }
        }

        // refresh old selected item
        if (prevSelectedIdx > -1) {
            // For example, with prev 2 and new selection 0, rows 2 and 0 are both rebound.
            notifyItemChanged(prevSelectedIdx)
        }

        // refresh new selected item
        if (this.currSelectedIdx > -1 && this.currSelectedIdx != prevSelectedIdx) {
            // Skipped when the index is unchanged, so the same row is not notified twice.
            notifyItemChanged(this.currSelectedIdx)
        }
    }

    interface OnboardingBizTypeClickListener {
        fun onItemClick(pos: Int)
    }

}
