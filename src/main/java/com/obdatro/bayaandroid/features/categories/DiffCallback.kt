/*
 * Tells ListAdapter that rows with the same category id are the same item. Only items whose whole
 * display model is unequal get rebound.
 */
package com.obdatro.bayaandroid.features.categories

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.features.categories.model.CategoryDisplayModel

class DiffCallback: DiffUtil.ItemCallback<CategoryDisplayModel>(){
    override fun areItemsTheSame(oldItem: CategoryDisplayModel, newItem: CategoryDisplayModel): Boolean {
        return oldItem.categoryModel.id == newItem.categoryModel.id
    }

    override fun areContentsTheSame(oldItem: CategoryDisplayModel, newItem: CategoryDisplayModel): Boolean {
        return oldItem == newItem
    }

}
