/*
 * No-argument callback whose single method passes no data.
 */
package com.obdatro.bayaandroid.utils

interface GenericCallback {

    fun onResponse()
}
