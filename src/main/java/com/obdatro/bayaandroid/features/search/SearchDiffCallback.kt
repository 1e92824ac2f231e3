package com.obdatro.bayaandroid.features.search

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.AppSearchResultModel

/**
 * Results have no id; a result is the same when it leads to the same deeplink.
 */
class SearchDiffCallback : DiffUtil.ItemCallback<AppSearchResultModel>() {
    override fun areItemsTheSame(oldItem: AppSearchResultModel, newItem: AppSearchResultModel) = oldItem.appDeeplink == newItem.appDeeplink
    override fun areContentsTheSame(oldItem: AppSearchResultModel, newItem: AppSearchResultModel) = oldItem == newItem
}
