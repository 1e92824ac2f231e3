// Stand-in for firebase-ui-auth (com.firebaseui:firebase-ui-auth, not served): its resource class. In an app build
// a library's R.id values are the app's own ids, so `parent` is the app's R.id.parent.
package com.firebase.ui.auth

object R {
    object id {
        @JvmField
        val parent: Int = com.obdatro.bayaandroid.R.id.parent
    }
}
