/*
 * Holds the menu type and linked item id for a details lookup.
 */
package com.obdatro.bayaandroid.data.models

data class NavigationMenuItemDetailsRequestModel(
    val type: SupportedNavigationMenuType,
    val linkItemId: Long
)
