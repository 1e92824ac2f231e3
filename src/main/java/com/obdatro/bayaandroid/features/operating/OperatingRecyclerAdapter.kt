/*
 * Shows a list of OperatingModel rows, each with a day title and either a closed label or a time
 * text built from the model's start and end strings. The times are parsed as 24-hour "HH:mm" text
 * and shown as 12-hour US-locale text. A tap on a row sends only its position to the listener,
 * which must map that position back to an item.
 */
package com.obdatro.bayaandroid.features.operating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.OperatingModel
import java.text.SimpleDateFormat
import java.util.Locale

class OperatingRecyclerAdapter(val listener: OperatingOnClickListener) : ListAdapter<OperatingModel, OperatingRecyclerAdapter.OperatingVH>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatingVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_operating_item, parent, false)
        return OperatingVH(view)
    }

    override fun onBindViewHolder(holder: OperatingVH, position: Int) {
        val model = getItem(position)
        holder.dayTitle.text = model.day
        // When isClosed is true, the label is shown and any start or end times are ignored.
        holder.time.text = if (model.isClosed) holder.time.context.resources.getString(R.string.closed_label) else constructTimeStr(model.startTime, model.endTime)
    }

    private fun constructTimeStr(startTimeStr : String?, endTimeStr : String?) : String {
        // Both formatters are created on every call. Input is 24-hour text, so
        // "09:00" becomes "09:00 AM".
        val fromFormatter = SimpleDateFormat("HH:mm", Locale.US)
        val toFormatter = SimpleDateFormat("hh:mm a", Locale.US)

        // A null string skips parsing. Non-null text that does not start with an "HH:mm" time
        // makes SimpleDateFormat.parse throw ParseException.
        val startTime = startTimeStr?.let { fromFormatter.parse(it) }
        val endTime = endTimeStr?.let{ fromFormatter.parse(it) }

        // With "09:00" and "17:30" this gives "09:00 AM - 05:30 PM". A start alone gives "09:00
        // AM", an end alone gives "closes at 05:30 PM", and neither gives an empty string.
        return when {
            startTime != null && endTime != null -> "${toFormatter.format(startTime)} - ${toFormatter.format(endTime)}"
            startTime != null -> toFormatter.format(startTime)
            endTime != null -> "closes at ${toFormatter.format(endTime)}"
            else -> ""
        }
    }


    /**
     * Declared inner so that onClick can reach the adapter's listener.
     */
    inner class OperatingVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val dayTitle = itemView.findViewById<TextView>(R.id.day_title)
        val time = itemView.findViewById<TextView>(R.id.time)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Passes layoutPosition, so the listener gets an index rather than a model.
            listener.onItemClick(layoutPosition)
        }
    }

    interface OperatingOnClickListener {
        fun onItemClick(pos: Int)
    }
}
