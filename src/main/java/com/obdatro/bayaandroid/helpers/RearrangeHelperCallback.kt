/*
 * Receives a move of one list item from fromIndex to toIndex.
 */
package com.obdatro.bayaandroid.helpers

interface RearrangeHelperCallback {
    fun onItemMoved(
        fromIndex: Int,
        toIndex: Int
    )
}
