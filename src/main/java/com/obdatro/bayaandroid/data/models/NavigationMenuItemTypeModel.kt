/*
 * Pairs a menu type with Int values for its name and icon.
 */
package com.obdatro.bayaandroid.data.models

data class NavigationMenuItemTypeModel(
    val name: Int,
    val typeModel: SupportedNavigationMenuType,
    val icon: Int
)
