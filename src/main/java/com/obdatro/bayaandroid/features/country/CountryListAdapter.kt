/*
 * Binds Country items to rows showing name and code, and reports a tapped row's Country through
 * the onClick lambda passed in by the owner.
 */
package com.obdatro.bayaandroid.features.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.data.models.Country

class CountryListAdapter(private val onClick: (country: Country) -> Unit) :
    ListAdapter<Country, CountryListAdapter.ViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(com.obdatro.bayaandroid.R.layout.row_country, parent, false) as ViewGroup
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(group: View) : RecyclerView.ViewHolder(group), View.OnClickListener {

        private val name: TextView = group.findViewById(com.obdatro.bayaandroid.R.id.country_name)
        private val code: TextView = group.findViewById(com.obdatro.bayaandroid.R.id.country_code)

        init {
            // The listener is set once per holder and stays valid across rebinds.
            group.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder is being removed or not yet laid
            // out; returning there avoids reading the list at an invalid index.
            if (position == RecyclerView.NO_POSITION) return
            onClick.invoke(getItem(position))
        }

        fun bind(displayModel: Country) {
            name.text = displayModel.name
            code.text = displayModel.code
        }
    }
}
