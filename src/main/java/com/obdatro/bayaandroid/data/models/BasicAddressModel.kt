/*
 * Holds an optional address, coordinates, description, place id and city name, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same field order, with an int flag before each nullable coordinate. Builder collects the
 * same fields in mutable properties, and build() copies them into an immutable instance.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class BasicAddressModel(
    val address: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val description: String? = null,
    val googlePlaceId: String? = null,
    val cityName: String? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. For lat and lng, a flag of 0 yields null
     * without reading a double, so null lat with lng 2.5 reads 0, then 1, then 2.5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // Writing a 1/0 flag before the double lets a null coordinate be told apart from 0.0 on
        // read.
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        if (lng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(googlePlaceId)
        parcel.writeString(cityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicAddressModel> {
        override fun createFromParcel(parcel: Parcel): BasicAddressModel {
            return BasicAddressModel(parcel)
        }

        override fun newArray(size: Int): Array<BasicAddressModel?> {
            return arrayOfNulls(size)
        }
    }

    class Builder(
        var address: String? = null,
        var lat: Double? = null,
        var lng: Double? = null,
        var description: String? = null,
        var googlePlaceId: String? = null,
        var cityName: String? = null
    ) {
        fun build() =
            BasicAddressModel(this.address, this.lat, this.lng, this.description, this.googlePlaceId, this.cityName)
    }

}
