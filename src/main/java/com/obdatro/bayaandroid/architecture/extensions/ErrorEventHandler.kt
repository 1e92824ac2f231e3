/*
 * Callback contract that receives an error message as a string resource id.
 */
package com.obdatro.bayaandroid.architecture.extensions

import androidx.annotation.StringRes

interface ErrorEventHandler {

    fun onErrorEvent(@StringRes messageResource: Int)
}
