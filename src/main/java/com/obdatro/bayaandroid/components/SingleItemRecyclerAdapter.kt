/*
 * Lets one view that is built elsewhere be placed in a RecyclerView as its only row, with no data
 * to bind.
 */
package com.obdatro.bayaandroid.components

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

//Adapter that shows the given view as its only item.
class SingleItemRecyclerAdapter(
    private val view: View
) :
    RecyclerView.Adapter<SingleItemRecyclerAdapter.MyViewHolder>() {

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * Returns a holder around the view passed in, not a freshly inflated one, so that same
         * instance backs the holder.
         */
        return MyViewHolder(
            view
        )
    }

    override fun getItemCount(): Int = 1

    /**
     * Nothing to bind, since the adapter holds no data besides the view.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) { }
}
