// Stand-in for Places SDK (com.google.android.libraries.places:places; the served 6.x has another API): a place
// picked in StandInAutocompleteActivity. Only the fields asked for are filled; the others are null.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val id: String?,
    val address: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?
) {
    enum class Field { ID, NAME, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS }

    override fun toString(): String =
        "Place{id=$id, address=$address, latLng=$latLng, addressComponents=${addressComponents?.asList()}}"
}
