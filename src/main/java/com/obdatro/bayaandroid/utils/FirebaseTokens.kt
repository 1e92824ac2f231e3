package com.obdatro.bayaandroid.utils

/**
 * Only fcmToken may be null; userToken is always required.
 */
data class FirebaseTokens(val userToken: String, val fcmToken: String?)
