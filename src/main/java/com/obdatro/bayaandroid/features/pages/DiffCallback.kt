package com.obdatro.bayaandroid.features.pages

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.PageModel

/**
 * Rows keep their identity by page id, so an edited page updates its existing row.
 */
class DiffCallback : DiffUtil.ItemCallback<PageModel>() {
    override fun areItemsTheSame(oldItem: PageModel, newItem: PageModel) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PageModel, newItem: PageModel) = oldItem == newItem
}
