/*
 * Renders block rows in a RecyclerView and diffs each submitted list through BlockDiffCallback, so
 * only changed rows rebind. The model subclass picks the view type, and that type decides both the
 * layout inflated and the holder cast in onBindViewHolder, so these must stay in step. Both
 * holders share bindBlock for text, icon and checkbox, and read isOrdering and dragStartCallback
 * at bind time, which is why flipping isOrdering rebinds every row. Drag handles pass their own
 * holder to the optional callback.
 */
package com.obdatro.bayaandroid.features.addblock

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.models.AddBlockRecyclerModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setIfTextOrHide

import kotlin.properties.Delegates

/**
 * Lists the blocks (sections) a website can show. A single row holds one block, a double row two
 * paired blocks side by side. Clicks report the row position; the listener looks the item up in
 * currentList. A null drag callback keeps the drag handles hidden.
 */
class AddBlockRecyclerAdapter(
    private val listener: DoubleBuildItemClickListener,
    private val dragStartCallback: ((RecyclerView.ViewHolder) -> Unit)? = null
) : ListAdapter<AddBlockRecyclerModel, RecyclerView.ViewHolder>(BlockDiffCallback()) {

    /**
     * Positions passed here come from absoluteAdapterPosition and are never NO_POSITION; no click
     * is reported while isOrdering is true.
     */
    interface DoubleBuildItemClickListener {
        /**
         * The row's only block, or the first block of a double row.
         */
        fun onFirstItemClick(pos: Int)

        /**
         * Only double rows call this, for their second block.
         */
        fun onSecondItemClick(pos: Int)
    }

    /**
     * While ordering, rows show their drag handle and ignore clicks. Every assignment rebinds all
     * rows.
     */
    var isOrdering: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The when has no else branch, so it compiles only while these two subclasses cover every
     * model; a new subclass must be added here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AddBlockRecyclerModel.SingleBlockRecyclerModel -> SINGLE
        is AddBlockRecyclerModel.DoubleBlockRecyclerModel -> DOUBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than DOUBLE falls back to the single layout.
        return if (viewType == DOUBLE) {
            DoubleViewHolder(inflater.inflate(R.layout.row_add_block_double, parent, false))
        } else {
            SingleViewHolder(inflater.inflate(R.layout.row_add_block, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType maps each subclass to the holder made for it: a
        // DoubleBlockRecyclerModel at position 3 yields DOUBLE, so the holder bound there is a
        // DoubleViewHolder.
        when (val item = getItem(position)) {
            is AddBlockRecyclerModel.SingleBlockRecyclerModel -> (holder as SingleViewHolder).bind(item)
            is AddBlockRecyclerModel.DoubleBlockRecyclerModel -> (holder as DoubleViewHolder).bind(item)
        }
    }

    /**
     * Dragging starts on finger down; the touch is consumed so the handle never clicks the row.
     */
    private fun View.startsDrag(holder: RecyclerView.ViewHolder) {
        // Returning true for every event, not only ACTION_DOWN, keeps the following move and up
        // events from reaching the row's click handling.
        setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // With no callback nothing starts, but the touch is still consumed.
                dragStartCallback?.invoke(holder)
            }
            true
        }
    }

    /**
     * Shared by both holders, so a block looks the same alone or in a pair.
     */
    private fun bindBlock(
        item: AddBlockRecyclerModel.SingleBlockRecyclerModel,
        title: TextView,
        subtitle: TextView,
        icon: ImageView,
        check: CheckBox
    ) {
        title.text = item.title
        subtitle.setIfTextOrHide(item.subtitle)
        icon.loadPic(item.iconDrawable)
        check.isChecked = item.selected
        // The checkbox is hidden while ordering, when rows cannot be toggled.
        check.conditionalVisible(!isOrdering)
    }

    inner class SingleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val check: CheckBox = itemView.findViewById(R.id.block_checkbox)
        private val rearrangeIcon: ImageView = itemView.findViewById(R.id.rearrange_icon)

        init {
            itemView.setOnClickListener {
                // The position is read at click time, so a row shifted by a diff reports its
                // current index; NO_POSITION is returned while the row is being removed or not yet
                // laid out.
                val pos = absoluteAdapterPosition
                if (!isOrdering && pos != RecyclerView.NO_POSITION) listener.onFirstItemClick(pos)
            }
            // The checkbox only mirrors the state; the click goes to the row.
            check.isClickable = false
            // Installed once when the holder is created; whether the handle is visible is decided
            // on each bind.
            rearrangeIcon.startsDrag(this)
        }

        fun bind(item: AddBlockRecyclerModel.SingleBlockRecyclerModel) {
            bindBlock(item, title, subtitle, icon, check)
            // Both conditions are needed: isOrdering true with a null callback keeps the handle
            // hidden.
            rearrangeIcon.conditionalVisible(isOrdering && dragStartCallback != null)
        }
    }

    inner class DoubleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val firstContainer: View = itemView.findViewById(R.id.first_block)
        private val firstTitle: TextView = itemView.findViewById(R.id.first_title)
        private val firstSubtitle: TextView = itemView.findViewById(R.id.first_subtitle)
        private val firstIcon: ImageView = itemView.findViewById(R.id.first_icon)
        private val firstCheck: CheckBox = itemView.findViewById(R.id.first_checkbox)
        private val secondContainer: View = itemView.findViewById(R.id.second_block)
        private val secondTitle: TextView = itemView.findViewById(R.id.second_title)
        private val secondSubtitle: TextView = itemView.findViewById(R.id.second_subtitle)
        private val secondIcon: ImageView = itemView.findViewById(R.id.second_icon)
        private val secondCheck: CheckBox = itemView.findViewById(R.id.second_checkbox)
        private val rearrangeIcon: ImageView = itemView.findViewById(R.id.rearrange_icon)

        init {
            // Both halves report the same row position; the listener tells them apart by which
            // method is called.
            firstContainer.setOnClickListener {
                val pos = absoluteAdapterPosition
                if (!isOrdering && pos != RecyclerView.NO_POSITION) listener.onFirstItemClick(pos)
            }
            secondContainer.setOnClickListener {
                val pos = absoluteAdapterPosition
                if (!isOrdering && pos != RecyclerView.NO_POSITION) listener.onSecondItemClick(pos)
            }
            firstCheck.isClickable = false
            secondCheck.isClickable = false
            // A double row has a single handle, so its two blocks always move together.
            rearrangeIcon.startsDrag(this)
        }

        fun bind(item: AddBlockRecyclerModel.DoubleBlockRecyclerModel) {
            // Each half is a single-block model and is drawn exactly like a single row.
            bindBlock(item.firstItem, firstTitle, firstSubtitle, firstIcon, firstCheck)
            bindBlock(item.secondItem, secondTitle, secondSubtitle, secondIcon, secondCheck)
            rearrangeIcon.conditionalVisible(isOrdering && dragStartCallback != null)
        }
    }

    private class BlockDiffCallback : DiffUtil.ItemCallback<AddBlockRecyclerModel>() {
        /**
         * Rows match by block id; a double row by its first block's id.
         */
        override fun areItemsTheSame(oldItem: AddBlockRecyclerModel, newItem: AddBlockRecyclerModel): Boolean {
            // The class is compared too, so a single and a double row with the same uniqueId count
            // as different items and the row is replaced instead of being rebound into the wrong
            // holder type.
            return oldItem.javaClass == newItem.javaClass && oldItem.uniqueId == newItem.uniqueId
        }

        override fun areContentsTheSame(oldItem: AddBlockRecyclerModel, newItem: AddBlockRecyclerModel): Boolean {
            // Any differing field under equals rebinds the row in place.
            return oldItem == newItem
        }
    }

    private companion object {
        /**
         * These values only need to differ from each other; they are not layout ids.
         */
        const val SINGLE = 0
        const val DOUBLE = 1
    }
}
