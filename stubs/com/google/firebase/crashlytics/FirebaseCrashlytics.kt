// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the served library needs an
// initialised FirebaseApp, a build id and Google's servers. Here log lines and non-fatal reports go to the
// device log under the tag "FirebaseCrashlytics"; each report carries the lines logged before it.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private val lines = mutableListOf<String>()

    @Synchronized
    fun log(message: String) {
        lines.add(message)
        Log.i(TAG, message)
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        Log.e(TAG, "non-fatal, log: $lines", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
