/*
 * Forwards each event name and Bundle unchanged to the FirebaseAnalytics instance for the given
 * context; the user id handling comes from the base class.
 */
package com.obdatro.bayaandroid.analytics.helpers

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsHelper(
    context: Context
) : AnalyticsHelperInterface() {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


    override fun logEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun flushEvents() {

    }
}
