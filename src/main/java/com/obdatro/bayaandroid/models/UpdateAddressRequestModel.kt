/*
 * Request body pairing a business id with a nullable list of addresses.
 */
package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.BasicAddressModel

data class UpdateAddressRequestModel(
    val businessId: Long,
    val addresses: List<BasicAddressModel>?
)
