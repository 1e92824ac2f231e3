/*
 * Lets DiffUtil compare navigation list rows: two rows are the same item when their wrapped models
 * share an id, and unchanged when the display models are equal.
 */
package com.obdatro.bayaandroid.features.navigation

import androidx.recyclerview.widget.DiffUtil

class NavigationMenuDiffCallback : DiffUtil.ItemCallback<NavigationViewModel.NavigationListDisplayModel>() {
    override fun areItemsTheSame(oldItem: NavigationViewModel.NavigationListDisplayModel, newItem: NavigationViewModel.NavigationListDisplayModel) =
            oldItem.model.id == newItem.model.id

    override fun areContentsTheSame(oldItem: NavigationViewModel.NavigationListDisplayModel, newItem: NavigationViewModel.NavigationListDisplayModel) =
            oldItem == newItem
}
