package com.obdatro.bayaandroid.data.models

/**
 * A chat message as stored in the realtime database and as returned by a save. admin is true for
 * messages the business (or support) sent; currentUrl is the page the customer was on. Every
 * field has a default, as DataSnapshot.getValue needs a no-argument constructor.
 */
data class ChatMessageModel(
    var message: String? = null,
    var admin: Boolean = false,
    var currentUrl: String? = null
)
