package com.obdatro.bayaandroid.features.navigation

import androidx.recyclerview.widget.DiffUtil

class AddNavigationMenuItemDiffCallback : DiffUtil.ItemCallback<AddNavigationViewModel.NavigationItemDisplayModel>() {
    /**
     * Rows match by menu item id, so a moved or renamed item keeps its row.
     */
    override fun areItemsTheSame(oldItem: AddNavigationViewModel.NavigationItemDisplayModel, newItem: AddNavigationViewModel.NavigationItemDisplayModel): Boolean =
        oldItem.id == newItem.id

    /**
     * Contents are compared with the model's equals, so any differing field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: AddNavigationViewModel.NavigationItemDisplayModel, newItem: AddNavigationViewModel.NavigationItemDisplayModel): Boolean =
        oldItem == newItem
}
