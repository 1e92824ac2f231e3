/*
 * Models a search result as a closed set of variants that all expose a title, an app deeplink and
 * a type string, so a when expression over it can cover every case without an else branch.
 */
package com.obdatro.bayaandroid.data.models

sealed class AppSearchResultModel {
    abstract val title: String
    abstract val appDeeplink: String
    abstract val type: String

    data class AppAction(
        override val title: String,
        override val appDeeplink: String,
        override val type: String
    ) :
        AppSearchResultModel()

    data class BusinessProduct(
        override val title: String,
        override val appDeeplink: String,
        override val type: String
    ) :
        AppSearchResultModel()

    data class BusinessUpdate(
        override val title: String,
        override val appDeeplink: String,
        override val type: String
    ) :
        AppSearchResultModel()

    /**
     * Every field defaults to an empty string, so Unknown() can be built with no arguments.
     */
    data class Unknown(
        override val title: String = "",
        override val appDeeplink: String = "",
        override val type: String = ""
    ) : AppSearchResultModel()
}
