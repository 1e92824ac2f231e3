/*
 * Builds a static-map image URL: centered on lat and lng at zoom 17 with a red marker, or a fixed
 * wide view at zoom 3 when either is null.
 */
package com.obdatro.bayaandroid.utils

import com.obdatro.bayaandroid.data.models.BasicAddressModel

fun BasicAddressModel.getMapUrl(): String {
    return if (lat != null && lng != null)
        "https://maps.googleapis.com/maps/api/staticmap?center=${

        "$lat,$lng&zoom=17&size=500x500&key=YOUR_MAPS_API_KEY&markers=color:red|${lat},${lng}"
        }"
    else "https://maps.googleapis.com/maps/api/staticmap?center=8.480964,%20109.816307&zoom=3&size=1500x1500&key=YOUR_MAPS_API_KEY"
}
