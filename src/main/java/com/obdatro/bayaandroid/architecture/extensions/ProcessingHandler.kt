/*
 * Contract to show a processing message by string resource id, and to hide it.
 */
package com.obdatro.bayaandroid.architecture.extensions

import androidx.annotation.StringRes

interface ProcessingHandler {

    fun onProcessingEvent(@StringRes messageResource: Int)
    fun hideProcessing()
}
