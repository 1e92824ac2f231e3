/*
 * Update payload that carries a new title and an item list that may be null.
 */
package com.obdatro.bayaandroid.data.models

data class NavigationMenuUpdateRequestModel(
        val title: String,
        val items: List<NavigationMenuUpdateItemModel>?
)
