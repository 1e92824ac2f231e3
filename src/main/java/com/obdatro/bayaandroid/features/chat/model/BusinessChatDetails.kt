/*
 * Holds a business's chat settings: a welcome message and an on/off chat flag.
 */
package com.obdatro.bayaandroid.features.chat.model

data class BusinessChatDetails(
    val welcomeMessage: String,
    val isChatOn: Boolean
)
