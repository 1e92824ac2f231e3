/*
 * Adds up-and-down drag reordering to RecyclerView rows, with swiping off, through one lazily
 * built ItemTouchHelper. Call attach before startDragging, and each move during a drag goes to the
 * callback as a from and to position.
 */
package com.obdatro.bayaandroid.helpers

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class RecyclerRearrangeHelper(
    private val rearrangeHelperCallback: RearrangeHelperCallback
) {
    private val itemTouchHelper by lazy {
        val simpleItemTouchCallback = object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean{
                // Positions come from the current layout, so the callback must move the item in
                // its adapter; returning true lets the drag continue from the new slot.
                val from = viewHolder.layoutPosition
                val to = target.layoutPosition
                rearrangeHelperCallback.onItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        ItemTouchHelper(simpleItemTouchCallback)
    }


    fun attach(recyclerView: RecyclerView){
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    fun detach(){
        itemTouchHelper.attachToRecyclerView(null)
    }

    fun startDragging(viewHolder: RecyclerView.ViewHolder){
        itemTouchHelper.startDrag(viewHolder)
    }



}
