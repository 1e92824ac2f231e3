/*
 * Models how many items to show: all, the theme default, or a fixed count.
 */
package com.obdatro.bayaandroid.features.homearragement.products.model

sealed class ItemCountSelectionType {
    object All : ItemCountSelectionType()
    object ThemeDefault : ItemCountSelectionType()
    data class NCount(val count: Int) : ItemCountSelectionType()
}
