/*
 * Holds a primary text, a secondary text and an optional place ID.
 */
package com.obdatro.bayaandroid.features.locationpicker

data class PickLocationRecyclerModel(val primaryText: String, val secondaryText: String, val placeId: String?)
