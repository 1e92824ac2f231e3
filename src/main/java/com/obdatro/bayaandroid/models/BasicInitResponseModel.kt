/*
 * Pairs a business's numeric id with its URL; neither may be null.
 */
package com.obdatro.bayaandroid.models

data class BasicInitResponseModel(
    val businessId : Long,
    val businessUrl : String,
)
