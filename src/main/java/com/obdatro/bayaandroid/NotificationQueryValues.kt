/*
 * String constants for notification query values. The top-level ones pick business pages or
 * product page types, and the nested objects group actions. Each nested constant is reached by its
 * qualified name, such as NotificationQueryValues.Action.ACTION_OPEN_URL_BROWSER.
 */
package com.obdatro.bayaandroid

object NotificationQueryValues {
    const val BUSINESS_LIVE = "businessLive"
    const val BUSINESS_CHAT = "businessChat"
    /**
     * Unlike its neighbours, this value has no business prefix.
     */
    const val BUSINESS_PURCHASES = "purchases"
    const val BUSINESS_CUSTOMER_SERVICE = "businessCustomerService"

    const val BUSINESS_PRODUCT_PAGE_TYPE_CATEGORY = "businessProductPageTypeCategories"
    const val BUSINESS_PRODUCT_PAGE_TYPE_PRODUCTS = "businessProductPageTypeProducts"
    const val BUSINESS_ADD_BLOCK = "businessAddBlock"
    const val BUSINESS_SETTINGS = "businessSettings"

    object Action {
        const val ACTION_CUSTOMER_SERVICE = "actionCustomerService"
        const val ACTION_OPEN_PROFILE = "actionOpenProfile"
        const val ACTION_OPEN_SUBSCRIPTION = "actionOpenSubscription"
        const val ACTION_OPEN_URL_BROWSER = "actionOpenURLBrowser"
        const val ACTION_CREATE_WEBSITE = "actionCreateWebsite"
    }

    /**
     * Settings actions are kept apart from the general Action group.
     */
    object SettingAction {
        const val ACTION_EDIT_DOMAIN = "actionEditDomain"
        const val ACTION_SITE_SEARCH = "actionSiteSearch"
        const val ACTION_CURRENCY = "actionCurrency"
        const val ACTION_DELETE_WEBSITE = "actionDeleteWebsite"
    }

    object ProductAction {
        const val ACTION_ALL_PRODUCTS = "actionAllProducts"
    }
}
