/*
 * One item of a menu update: its type, its name and an optional linked item id.
 */
package com.obdatro.bayaandroid.data.models

data class NavigationMenuUpdateItemModel(
        val type: SupportedNavigationMenuType,
        val name: String,
        val linkItemId: Long?
)
