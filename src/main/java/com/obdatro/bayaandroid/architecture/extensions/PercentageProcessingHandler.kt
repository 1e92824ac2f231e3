/*
 * Contract to show a string-resource message with percentage text, and to hide it.
 */
package com.obdatro.bayaandroid.architecture.extensions

import androidx.annotation.StringRes

interface PercentageProcessingHandler {

    fun onProcessingPercentageEvent(@StringRes messageResource: Int, percentageStr: String)
    fun hidePercentageProcessing()
}
