/*
 * String constants used as notification query parameter names, grouped as general push fields,
 * business identifiers, and page or action selectors. Being const val, each is inlined wherever it
 * is referenced, so changing a value changes what is read.
 */
package com.obdatro.bayaandroid

object NotificationQueryKeys {
    const val MAIN_ACTION = "mainAction"
    const val PUSH_GROUP = "pushGroup"
    const val PUSH_CHANNEL_ID = "pushChannelId"
    const val PUSH_GROUP_TITLE = "pushGroupTitle"
    const val PUSH_GROUP_CONTENT = "pushGroupContent"
    const val PUSH_TITLE = "pushTitle"
    const val PUSH_CONTENT = "pushContent"

    const val BUSINESS_FIRST_ITEM = "businessFirstItem"
    const val BUSINESS_ID = "businessId"
    const val BUSINESS_UPDATE_ID = "businessUpdateId"
    const val BUSINESS_CHAT_CUSTOMER_ID = "businessChatCustomerId"
    const val BUSINESS_PURCHASE_ID = "businessPurchaseId"

    /**
     * The constant name and its value differ: the key is mainOpenURL.
     */
    const val ACTION_OPEN_URL = "mainOpenURL"
    const val BUSINESS_PRODUCT_PAGE_TYPE = "businessProductPageType"
    const val BUSINESS_BLOCK_PAGE = "businessBlockPage"
    const val BUSINESS_SETTINGS_ACTION = "businessSettingsAction"
    const val BUSINESS_PRODUCT_ACTION = "businessProductAction"
    const val BUSINESS_OTHER_PAGE = "businessOtherPage"
    const val BUSINESS_PRODUCT_ID = "businessProductId"
}
