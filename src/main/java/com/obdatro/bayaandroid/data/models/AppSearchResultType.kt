/*
 * Lists three result kinds, each carrying a lowercase string identifier in typeId.
 */
package com.obdatro.bayaandroid.data.models

enum class AppSearchResultType(val typeId: String) {
    APP_ACTION("app_action"),
    BUSINESS_PRODUCT("business_product"),
    BUSINESS_UPDATE("business_update");
}
