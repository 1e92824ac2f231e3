/*
 * Request payload for one address; every field but the address text may be null.
 */
package com.obdatro.bayaandroid.data.models

data class AddressItemRequest(
    val address: String,
    val lat: Double?,
    val lng: Double?,
    val description: String?,
    val googlePlaceId: String?,
    val cityName: String?
)
