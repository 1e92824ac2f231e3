/*
 * Request body with two tokens and an optional name and profile picture.
 */
package com.obdatro.bayaandroid.models

data class SaveFcmTokenRequestBody(
    val token: String,
    val fcmToken: String,
    val name: String?,
    val profilePic: String?
)
