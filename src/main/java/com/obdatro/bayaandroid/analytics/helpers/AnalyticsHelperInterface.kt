/*
 * Base for analytics backends: loginUser and logoutUser set and clear the current user id, which
 * subclasses read through userId.
 */
package com.obdatro.bayaandroid.analytics.helpers

import android.os.Bundle

abstract class AnalyticsHelperInterface {
    protected var userId: String? = null

    open fun loginUser(user: String){
        userId = user
    }

    open fun logoutUser(){
        userId = null
    }

    abstract fun logEvent(eventName : String, bundle: Bundle)

    abstract fun flushEvents()

}
