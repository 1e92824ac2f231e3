/*
 * Contract with one no-argument callback for implementing classes to handle.
 */
package com.obdatro.bayaandroid.architecture.extensions

interface SubscriptionAwareFragment {

    fun onSubscriptionChange()
}
