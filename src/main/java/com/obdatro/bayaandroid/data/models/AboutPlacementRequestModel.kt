/*
 * Request payload setting where a business's about text is shown.
 */
package com.obdatro.bayaandroid.data.models

data class AboutPlacementRequestModel(
    val businessId: Long,
    val shouldShowOnHomePage: Boolean,
    val shouldShowOnOwnPage: Boolean
)
