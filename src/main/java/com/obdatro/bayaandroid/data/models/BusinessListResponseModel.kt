package com.obdatro.bayaandroid.data.models

/**
 * The businesses of the signed-in user; empty when they own none.
 */
data class BusinessListResponseModel(
    val list: List<BusinessListItemModel>
)
