/*
 * Shows customisation options as rows, each with the option's name and a delete icon. Each holder
 * inflates one row layout, and every bind attaches new click handlers that pass the bound option
 * to the click or delete callback the caller supplied. List diffing is left to
 * ProductCustomisationOptionListDiffCallback, so callers update rows by submitting new lists.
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
import com.obdatro.bayaandroid.data.models.ProductCustomisationOption

class ProductCustomisationOptionListAdapter(
    private val clickFunction: (optionItem: ProductCustomisationOption) -> Unit,
    private val deleteFunction: (optionItem: ProductCustomisationOption) -> Unit,
) : ListAdapter<ProductCustomisationOption, ProductCustomisationOptionListAdapter.ViewHolder>(ProductCustomisationOptionListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_customisation_item,
                parent, false
            ) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { displayModel ->
            holder.bind(displayModel)
        }
    }

    /**
     * Declared inner so the holder can reach the adapter's clickFunction and deleteFunction
     * without them being passed in.
     */
    inner class ViewHolder(private val group: View) : RecyclerView.ViewHolder(group) {
        private val title = group.findViewById<TextView>(R.id.item_title)
        private val deleteButton = group.findViewById<ImageView>(R.id.delete_button)

        /**
         * Title styling does not depend on the option, so it is set once per holder rather than on
         * every bind.
         */
        init {
            title.maxLines = 1
            title.ellipsize = TextUtils.TruncateAt.END
        }

        fun bind(displayModel: ProductCustomisationOption) {
            // Listeners are replaced on every bind, so a recycled row reports the option it shows
            // now and not the one it showed before.
            group.setOnClickListener {
                clickFunction(displayModel)
            }
            deleteButton.setOnClickListener {
                deleteFunction(displayModel)
            }

            title.text = displayModel.name
        }
    }
}
