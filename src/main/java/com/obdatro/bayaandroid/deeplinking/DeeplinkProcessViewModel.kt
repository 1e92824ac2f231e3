/*
 * Contract for view models that handle a deeplink with no data passed in.
 */
package com.obdatro.bayaandroid.deeplinking

interface DeeplinkProcessViewModel {
    fun processDeeplink()
}
