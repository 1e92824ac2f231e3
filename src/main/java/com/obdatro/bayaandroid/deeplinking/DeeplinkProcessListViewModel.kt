/*
 * Contract for view models that handle a deeplink carrying a list of possibly-null items.
 */
package com.obdatro.bayaandroid.deeplinking

interface DeeplinkProcessListViewModel<T> {
    fun processDeeplink(data: List<T?>)
}
