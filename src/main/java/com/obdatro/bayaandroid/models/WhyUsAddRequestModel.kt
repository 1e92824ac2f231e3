/*
 * Holds a title, optional subtitle and businessId; id stays null unless given.
 */
package com.obdatro.bayaandroid.models

data class WhyUsAddRequestModel(
    val title: String,
    val subtitle: String?,
    val businessId: Long,
    val id: Int? = null,
)
