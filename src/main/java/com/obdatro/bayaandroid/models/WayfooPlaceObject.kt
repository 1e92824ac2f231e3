/*
 * Place record where name, address and coordinates may be null, but googleId and cityName cannot.
 */
package com.obdatro.bayaandroid.models

data class WayfooPlaceObject(
    val name: String?,
    val address: String?,
    val lat: Double?,
    val lng: Double?,
    val googleId: String,
    val cityName: String,
)
