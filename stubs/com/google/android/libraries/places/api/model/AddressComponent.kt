// Stand-in for Places SDK (com.google.android.libraries.places:places; the served 6.x has another API):
// one address component, with its Google types (e.g. "locality", "neighborhood").
package com.google.android.libraries.places.api.model

class AddressComponent(val name: String, val types: List<String>, val shortName: String = name) {
    override fun toString(): String = "AddressComponent{name=$name, types=$types}"
}
