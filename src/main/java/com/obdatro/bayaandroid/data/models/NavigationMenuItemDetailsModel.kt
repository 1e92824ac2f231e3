/*
 * Holds a menu item's id and name, plus an image that may be null.
 */
package com.obdatro.bayaandroid.data.models

data class NavigationMenuItemDetailsModel(val id: Long, val name: String, val image: String?)
