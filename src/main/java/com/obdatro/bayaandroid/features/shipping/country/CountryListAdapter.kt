/*
 * Shows ShippingCountry rows in a RecyclerView and reports a tapped row back as its wrapped
 * Country. ListAdapter compares each newly submitted list with CountryDiffCallback.
 * onCreateViewHolder inflates a row and onBindViewHolder passes the item at that position to bind.
 * On a tap, the holder reads the same current list at its adapter position and passes that country
 * to the constructor's onClick lambda.
 */
package com.obdatro.bayaandroid.features.shipping.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.Country
import com.obdatro.bayaandroid.data.models.ShippingCountry
import com.obdatro.bayaandroid.utils.conditionalVisible

class CountryListAdapter(private val onClick: (Country) -> Unit) :
  ListAdapter<ShippingCountry, CountryListAdapter.ViewHolder>(CountryDiffCallback()) {
  inner class ViewHolder(group: View) : RecyclerView.ViewHolder(group), View.OnClickListener {
    private val name = group.findViewById<TextView>(R.id.country_name)
    private val disabledMessage = group.findViewById<TextView>(R.id.disabled_message)
    private val checkmark = group.findViewById<ImageView>(R.id.checkmark)

    init {
      group.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
      // Looks the row up by its adapter position in the list last submitted to this adapter.
      val position = adapterPosition
      // A tap can arrive while the row is being removed or before layout gives it a position, and
      // indexing currentList with NO_POSITION (-1) would throw.
      if (position == RecyclerView.NO_POSITION) return
      onClick.invoke(currentList[position].country)
    }

    fun bind(displayModel: ShippingCountry) {
      name.text = displayModel.country.name
      checkmark.conditionalVisible(displayModel.isSelected)
      disabledMessage.conditionalVisible(displayModel.isDisabled)
      // Disabled rows get gray_a text and enabled rows gray_3. The colour is set on every bind
      // because a recycled row view keeps the colour of the row it showed before.
      val color = if (displayModel.isDisabled) R.color.gray_a else R.color.gray_3
      name.setTextColor(ContextCompat.getColor(name.context, color))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListAdapter.ViewHolder =
    ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_shipping_country, parent, false) as ViewGroup)

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
}
