/*
 * Callback interface notified once a view animation has ended.
 */
package com.obdatro.bayaandroid.utils

interface ViewAnimListener {
    fun onAnimEnd()
}
