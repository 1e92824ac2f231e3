/*
 * Pairs a chat message text with a current URL string, both non-null.
 */
package com.obdatro.bayaandroid.features.customerservice.model

data class CustomerServiceChatRequestModel(val message: String, val currentUrl: String )
