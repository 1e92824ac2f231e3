/*
 * Holds the single chat URL string returned for a business.
 */
package com.obdatro.bayaandroid.data.models

data class BusinessChatUrlResponseModel(val chatUrl: String)
