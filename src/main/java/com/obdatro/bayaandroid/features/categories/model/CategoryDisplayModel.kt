/*
 * Pairs a category with whether it is currently shown as selected.
 */
package com.obdatro.bayaandroid.features.categories.model

import com.obdatro.bayaandroid.models.CategoryModel

data class CategoryDisplayModel(
    val categoryModel: CategoryModel,
    val isSelected: Boolean
)
