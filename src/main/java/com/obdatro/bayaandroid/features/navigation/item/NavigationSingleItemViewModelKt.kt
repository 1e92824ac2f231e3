/*
 * Declares the bundle key that selects which item type is picked.
 */
@file:JvmName("NavigationSingleItemViewModelKt")

package com.obdatro.bayaandroid.features.navigation.item

const val PICKING_ITEM_TYPE = "picking-item-type"
