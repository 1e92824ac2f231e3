/*
 * Declares a request-code constant in the JVM class NavigationActivityKt.
 */
@file:JvmName("NavigationActivityKt")

package com.obdatro.bayaandroid.features.navigation

const val NAVIGATION_ACTIVITY_REQ_CODE: Int = 543
