/*
 * Holds the key for a deep link value in notification parameters.
 */
package com.obdatro.bayaandroid

object NotificationParamKeys {
    const val DEEPLINK = "deeplink"
}
