/*
 * Shows a RecyclerView list of option categories. Each row has the category name on one line, cut
 * off with an ellipsis, the names of its options joined by commas, and a delete button. The diff
 * callback decides which rows change when a new list is submitted. A tap on a row, or on its
 * delete button, passes that row's model to one of the two callbacks given to the constructor.
 */
package com.obdatro.bayaandroid.features.products.customisation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import com.obdatro.bayaandroid.utils.show

class ProductCustomisationListAdapter(
	val clickFunction: (ProductOptionCategoryDisplayModel) -> Unit,
	val deleteFunction: (ProductOptionCategoryDisplayModel) -> Unit
) : ListAdapter<ProductOptionCategoryDisplayModel, ProductCustomisationListAdapter.ViewHolder>(ProductCustomisationListDiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_customisation_category_item, parent, false) as ViewGroup)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

	inner class ViewHolder(private val group: View) : RecyclerView.ViewHolder(group) {
		private val title: TextView = group.findViewById(R.id.cat_title)
		private val options: TextView = group.findViewById(R.id.options)
		private val deleteButton: ImageView = group.findViewById(R.id.delete_button)
		// Read once per holder from the dimension resource, and truncated to whole pixels by
		// toInt.
		private val topDownPadding = group.context.resources.getDimension(R.dimen.activity_primary_margin).toInt()

		init {
			title.maxLines = 1
			title.ellipsize = TextUtils.TruncateAt.END
			// Done once when the holder is created rather than on each bind, since every row in
			// this list gets a delete button.
			deleteButton.show()
		}

		fun bind(displayModel: ProductOptionCategoryDisplayModel) {
			// The listeners are set again on every bind so that a recycled row reports the model
			// it now shows, not the one it was first bound to.
			group.setOnClickListener { clickFunction(displayModel) }
			deleteButton.setOnClickListener { deleteFunction(displayModel) }
			// Only the top and bottom padding are replaced; the left and right padding come from
			// the row layout.
			group.setPadding(group.paddingLeft, topDownPadding, group.paddingRight, topDownPadding)
			title.text = displayModel.name
			// joinToString uses ", " by default, so options A and B give "A, B" and no options
			// give an empty string.
			options.text = displayModel.options.joinToString { it.name }
		}
	}
}
