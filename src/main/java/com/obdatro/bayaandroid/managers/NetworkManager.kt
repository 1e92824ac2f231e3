/*
 * Contract for asking whether a network connection is currently available.
 */
package com.obdatro.bayaandroid.managers

interface NetworkManager {
    fun isNetworkConnected(): Boolean
}
