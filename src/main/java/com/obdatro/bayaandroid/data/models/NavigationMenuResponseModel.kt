/*
 * Wraps a list of navigation menus in a results field.
 */
package com.obdatro.bayaandroid.data.models

data class NavigationMenuResponseModel(
        val results: List<NavigationMenuModel>
)
