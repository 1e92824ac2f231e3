/*
 * Request payload for one address plus its optional operating hours.
 */
package com.obdatro.bayaandroid.data.models

data class AddressRequestModel(
    val operatingTime: List<BusinessHourModel>?,
    val address: AddressItemRequest
)
