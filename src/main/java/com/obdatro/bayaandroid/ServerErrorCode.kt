/*
 * 426 is the HTTP status Upgrade Required, which here marks a forced client update.
 */
package com.obdatro.bayaandroid

object ServerErrorCode {
    // Force update
    const val FORCE_UPDATE = 426
}
