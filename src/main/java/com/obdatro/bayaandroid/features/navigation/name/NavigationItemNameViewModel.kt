package com.obdatro.bayaandroid.features.navigation.name

/**
 * Keys for passing navigation item choices between screens; writer and reader must use the same
 * key.
 */
const val SELECTED_NAVIGATION_ITEM_TYPE = "selected-navigation-item-type"
const val SELECTED_NAVIGATION_ITEM_ID = "selected-navigation-item-id"
const val SELECTED_NAVIGATION_SINGLE_ITEM_ID = "selected-navigation-single-item-id"
const val SELECTED_NAVIGATION_PREFILL_NAME = "selected-navigation-prefill_name"
