package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A country by display name and code. Parcelled by hand (ShippingZoneModel reads it through
 * createFromParcel), name first, then code.
 */
data class Country(
    val name: String,
    val code: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
}
