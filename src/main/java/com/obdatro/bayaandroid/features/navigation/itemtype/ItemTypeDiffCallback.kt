/*
 * Tells the list diff which rows show the same navigation type and whether a row's visible data
 * changed.
 */
package com.obdatro.bayaandroid.features.navigation.itemtype

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.NavigationMenuItemTypeModel

class ItemTypeDiffCallback : DiffUtil.ItemCallback<NavigationMenuItemTypeModel>() {
    /**
     * Uses reference identity on typeModel, so equal but distinct typeModel objects count as
     * different items.
     */
    override fun areItemsTheSame(
        oldItem: NavigationMenuItemTypeModel,
        newItem: NavigationMenuItemTypeModel
    ): Boolean = oldItem.typeModel === newItem.typeModel

    override fun areContentsTheSame(
        oldItem: NavigationMenuItemTypeModel,
        newItem: NavigationMenuItemTypeModel
    ): Boolean = oldItem == newItem

}
