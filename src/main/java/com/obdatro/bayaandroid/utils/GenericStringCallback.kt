/*
 * Callback whose single method receives one string argument.
 */
package com.obdatro.bayaandroid.utils

interface GenericStringCallback {

    fun onResponse(response: String)
}
