/*
 * Pick-up location fields for a request: there is no id, every field is nullable, and coordinates
 * are Doubles.
 */
package com.obdatro.bayaandroid.data.models

data class PickUpLocationRequestModel(
    val address: String?,
    val cityName: String?,
    val description: String?,
    val googlePlaceId: String?,
    val lat: Double?,
    val lng: Double?,
    val notes: String?,
)
