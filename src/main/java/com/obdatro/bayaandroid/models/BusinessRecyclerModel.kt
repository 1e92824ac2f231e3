package com.obdatro.bayaandroid.models

/**
 * One business as a row of the business list / carousel (built from BusinessListItemModel).
 * isSelected marks the business currently being edited.
 */
data class BusinessRecyclerModel(
    val id: Long,
    val webId: String,
    val name: String,
    val image: String?,
    val subtitle: String?,
    val url: String?,
    val isChatEnabled: Boolean,
    val isSelected: Boolean,
    val isSearchReady: Boolean
)
