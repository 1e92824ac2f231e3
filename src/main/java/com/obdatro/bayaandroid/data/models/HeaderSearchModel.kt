/*
 * Holds two header search flags: whether search is on and whether it is ready.
 */
package com.obdatro.bayaandroid.data.models

data class HeaderSearchModel(
    val isSearchOn: Boolean,
    val isSearchReady: Boolean
)
