/*
 * Preference keys for the stored details of the current business.
 */
package com.obdatro.bayaandroid

object SharedPrefenceKeys {
    const val CURRENT_BUSINESS_ID = "current_business_id"
    /**
     * WEBID and ID are separate keys, so the two values are stored independently.
     */
    const val CURRENT_BUSINESS_WEBID = "current_business_webid"
    const val CURRENT_BUSINESS_URL = "current_business_url"
    const val CURRENT_BLOCK_DETAILS = "current_business_block_details"
    const val CURRENT_BUSINESS_LOGO = "current_business_logo"
    const val CURRENT_BUSINESS_NAME = "current_business_name"
    const val CURRENT_BUSINESS_SUBTITLE = "current_business_subtitle"
    const val CURRENT_BUSINESS_CHAT_ENABLED = "current_business_chat_enabled"
}
