/*
 * One chat message: its text, an isAdmin flag, a sending flag defaulting to false, and an optional
 * URL.
 */
package com.obdatro.bayaandroid.features.chat.model

data class ChatMessage(
    val message: String,
    val isAdmin: Boolean,
    val isSending: Boolean = false, // Flag for sending state
    val currentUrl: String? = null
)
