/*
 * Request body with a reassignable business id, block strings and a sorted flag.
 */
package com.obdatro.bayaandroid.models

data class UpdateBlockRequestModel(
    var businessId: Long,
    val blocks: List<String>,
    val isSorted: Boolean
)
