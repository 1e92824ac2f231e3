/*
 * Shows one row per business-hour entry: the day, plus either the closed label or the opening
 * times converted from 24-hour strings to a 12-hour AM/PM range. Row taps go to the listener as a
 * position only, so the caller looks up the entry itself.
 */
package com.obdatro.bayaandroid.features.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.BusinessHourModel

import java.text.SimpleDateFormat
import java.util.Locale

class BusinessHourRecyclerAdapter(
    val listener: OperatingOnClickListener,
) :
    ListAdapter<BusinessHourModel, BusinessHourRecyclerAdapter.OperatingVH>(DiffCallback()) {

    inner class OperatingVH(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val dayTitle: TextView = itemView.findViewById(R.id.day_title)
        val time: TextView = itemView.findViewById(R.id.time)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // layoutPosition is where the row is drawn now, which can briefly differ from the
            // adapter position while a list update animates.
            listener.onItemClick(layoutPosition)
        }
    }

    interface OperatingOnClickListener {
        fun onItemClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatingVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_operating_item, parent, false)
        return OperatingVH(view)
    }

    override fun onBindViewHolder(holder: OperatingVH, position: Int) {
        val item = getItem(position)

        holder.dayTitle.text = item.day

        // isClosed wins: a closed day shows the label even when start and end times are set.
        holder.time.text = when {
            item.isClosed -> holder.time.context.resources.getString(R.string.closed_label)
            else -> constructTimeStr(item.startTime, item.endTime)
        }
    }

    /**
     * Server times are 24-hour "HH:mm"; the output adds an AM/PM marker, e.g. "09:30" becomes "09:30 AM".
     */
    private fun constructTimeStr(startTimeStr: String?, endTimeStr: String?): String {

        // Locale.US keeps the AM/PM marker in English whatever the device locale is.
        val serverFormat = SimpleDateFormat("HH:mm", Locale.US)
        val localFormat = SimpleDateFormat("hh:mm a", Locale.US)
        // A string that does not match "HH:mm" makes parse throw ParseException, which escapes
        // onBindViewHolder.
        val startTime = startTimeStr?.let { serverFormat.parse(it) }
        val endTime = endTimeStr?.let { serverFormat.parse(it) }

        // Example: "13:05" and "22:00" give "01:05 PM - 10:00 PM", only "13:05" gives "01:05 PM",
        // only "22:00" gives "closes at 10:00 PM", and two nulls give "".
        return when {
            startTime != null && endTime != null -> localFormat.format(startTime) + " - " + localFormat.format(
                endTime
            )
            startTime != null -> localFormat.format(startTime)
            endTime != null -> "closes at ${localFormat.format(endTime)}"
            else -> ""
        }
    }
}
