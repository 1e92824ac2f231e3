/*
 * Lists the parameter keys for event Bundles. AnalyticsParamName.get() lowercases each name, so
 * WHYUS_INDEX is sent as whyus_index, and renaming a constant renames the key that is sent.
 */
package com.obdatro.bayaandroid.analytics.models

enum class AnalyticsParamName {
    IS_USER_LOGGED_IN,
    LIST_SIZE,
    BUSINESS_ID,
    BUSINESS_NAME,
    BUSINESS_WEBID,
    BUSINESS_SUBTITLE,
    BUSINESS_URL,
    BUSINESS_BLOCK,
    BUSINESS_BLOCKS,

    PREFERRED_CONTACT,
    GALLERY_INDEX,
    OPERATING_INDEX,
    PRODUCT_ID,
    PRODUCT_NAME,
    CATEGORY_ID,
    CATEGORY_INDEX,
    CATEGORY_NAME,
    WHYUS_ID,
    WHYUS_INDEX,
    TIME_DIFF,
    USERNAME,

    DESIGN_ID,
    COLOR,
    LANGUAGE,
    THEME_ID,
    ADDRESS_ID,
    CUSTOMER_ID,
    IS_CHAT_ENABLED,
    SELECT_FONT_TYPE,
    WEBPAGE_URL,
}
