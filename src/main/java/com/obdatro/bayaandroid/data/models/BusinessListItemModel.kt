package com.obdatro.bayaandroid.data.models

/**
 * One business the user owns, as listed by the server.
 */
data class BusinessListItemModel(
    val businessId: Long,
    val webId: String,
    val businessName: String,
    val logo: String?,
    val businessSubtitle: String?,
    val businessUrl: String?,
    val isChatEnabled: Boolean?,
    val isSearchReady: Boolean
)
