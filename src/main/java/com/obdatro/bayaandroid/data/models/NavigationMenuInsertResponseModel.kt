/*
 * Wraps one NavigationMenuModel in a data class under the field item.
 */
package com.obdatro.bayaandroid.data.models

data class NavigationMenuInsertResponseModel(val item: NavigationMenuModel)
