/*
 * Sends LoggingUtil output to Firebase Crashlytics: messages become log lines, and throwables are
 * recorded as non-fatal exceptions.
 */
package com.obdatro.bayaandroid.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoggingUtilImpl: LoggingUtil {

    override fun logError(msg: String) {
        FirebaseCrashlytics.getInstance().log(msg)
    }

    override fun logException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
