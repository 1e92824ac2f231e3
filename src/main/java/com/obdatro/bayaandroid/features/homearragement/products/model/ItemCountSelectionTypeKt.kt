/*
 * Maps an API integer to a selection type: -1 is All, -2 is ThemeDefault, and any other value,
 * such as 5, becomes NCount(5).
 */
@file:JvmName("ItemCountSelectionTypeKt")

package com.obdatro.bayaandroid.features.homearragement.products.model

fun fromApiInt(apiInt: Int): ItemCountSelectionType {
    return when (apiInt) {
        -1 -> ItemCountSelectionType.All
        -2 -> ItemCountSelectionType.ThemeDefault
        else -> ItemCountSelectionType.NCount(apiInt)
    }
}
