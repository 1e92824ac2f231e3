// Stand-in for Places SDK (com.google.android.libraries.places:places; the served 6.x has another API):
// the address components of a Place.
package com.google.android.libraries.places.api.model

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}
