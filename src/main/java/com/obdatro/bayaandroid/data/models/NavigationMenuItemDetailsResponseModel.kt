/*
 * Wraps the single details object returned for one navigation menu item.
 */
package com.obdatro.bayaandroid.data.models

data class NavigationMenuItemDetailsResponseModel(
    val details: NavigationMenuItemDetailsModel)
