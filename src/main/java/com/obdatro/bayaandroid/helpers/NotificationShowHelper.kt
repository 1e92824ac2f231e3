/*
 * Decides whether to show a notification, given its optional deeplink.
 */
package com.obdatro.bayaandroid.helpers

interface NotificationShowHelper {
    fun shouldShowNotification(deeplink: String?): Boolean
}
