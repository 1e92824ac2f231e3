/*
 * Carries a single message string, the only field of this body.
 */
package com.obdatro.bayaandroid.features.chat.model

data class ChatMessageSaveRequestBody(val message: String)
