/*
 * Holds an optional list of country code strings and an optional zone name.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateShippingZoneRequestModel(
    val countryCodes: List<String>?,
    val zoneName: String?
)
