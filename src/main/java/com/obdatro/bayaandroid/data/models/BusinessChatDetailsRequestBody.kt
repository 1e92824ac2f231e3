/*
 * Request body carrying an optional welcome message and an optional chat on/off flag.
 */
package com.obdatro.bayaandroid.data.models

data class BusinessChatDetailsRequestBody(
    val welcomeMessage: String?, val isChatOn: Boolean?
)
