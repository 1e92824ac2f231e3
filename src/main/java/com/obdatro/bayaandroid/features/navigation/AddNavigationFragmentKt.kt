/*
 * Holds one shared string constant, compiled into class AddNavigationFragmentKt.
 */
@file:JvmName("AddNavigationFragmentKt")

package com.obdatro.bayaandroid.features.navigation

const val EDIT_NAVIGATION_ITEM = "edit-navigation-item"
