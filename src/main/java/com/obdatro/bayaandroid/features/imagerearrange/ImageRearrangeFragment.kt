/*
 * Shows a three-column grid of images received under the ITEMS argument, lets the user drag them
 * into a new order, and hands the reordered list back to the calling activity. An ItemTouchHelper
 * callback forwards each drag step to the adapter as source and target layout positions. When the
 * done button is tapped, the adapter's current list is copied into a result intent under the same
 * ITEMS key, set with RESULT_OK, and the activity finishes. A missing argument bundle or key gives
 * an empty grid.
 */
package com.obdatro.bayaandroid.features.imagerearrange

import com.obdatro.bayaandroid.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.utils.enableBackClick
import com.obdatro.bayaandroid.utils.moveItem

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class ImageRearrangeFragment : Hilt_ImageRearrangeFragment() {

    companion object {
        /**
         * Same key for the incoming argument list and the outgoing result extra.
         */
        const val ITEMS = "items"
        const val REQUEST_CODE = 123
    }

    /**
     * Tapping a cell only logs its index; reordering is driven by drag alone.
     */
    private val itemClickListener = { index: Int ->
        Timber.d("index $index is clicked")
    }

    private val gridAdapter = ImageRearrangeGridAdapter(itemClickListener)

    // Drag in any direction reorders the grid; swiping is not used
    private val gridTouchCallback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags)
        }

        // Each time a dragged cell passes over another, this gets both layout positions (e.g.
        // source 0, target 4) and passes them to moveItem; returning true tells ItemTouchHelper
        // the move happened, so the drag continues from the new position.
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val sourcePosition = source.layoutPosition
            val targetPosition = target.layoutPosition

            gridAdapter.moveItem(sourcePosition, targetPosition)
            return true
        }

        // Never called, since getMovementFlags sets no swipe directions.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }

    private val itemTouchHelper = ItemTouchHelper(gridTouchCallback)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_image_rearrange, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = requireView().findViewById(R.id.my_toolbar)
        toolbar.enableBackClick(activity)
        toolbar.title = "Rearrange images"

        val galleryGrid: RecyclerView = requireView().findViewById(R.id.gallery_grid)
        galleryGrid.adapter = gridAdapter
        galleryGrid.layoutManager = GridLayoutManager(galleryGrid.context, 3)

        // Attached after the adapter and layout manager are set, so drags act on the configured
        // grid.
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.gallery_grid))

        // Null arguments or an absent key both fall back to an empty list.
        val images = arguments?.getParcelableArrayList<ImageRearrangeModel>(ITEMS) ?: emptyList()

        Timber.d("input list $images")

        gridAdapter.submitList(images)

        val doneButton: GeneralActionButton = requireView().findViewById(R.id.done_button)
        doneButton.setOnClickListener {
            // If the fragment is no longer attached, activity is null and the tap does nothing.
            activity?.let {
                val list = gridAdapter.currentList
                Timber.d("input list save $list")

                val intent = Intent()
                // putParcelableArrayListExtra needs an ArrayList, so the adapter's read-only list
                // is copied into one.
                intent.putParcelableArrayListExtra(ITEMS, ArrayList(list))
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
    }
}
