package com.obdatro.bayaandroid.models

/**
 * Body of a new category; the server replies with the stored CategoryModel.
 */
data class CategoryAddRequestModel(
    val businessId: Long,
    val title: String?,
    val description: String?,
    val image: String?
)
