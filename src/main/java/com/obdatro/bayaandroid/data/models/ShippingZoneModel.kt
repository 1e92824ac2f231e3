/*
 * Holds a named shipping zone with its countries and id, and flattens it into a Parcel and back.
 * The write order is name, country count, each country, then id. createFromParcel must read the
 * fields in exactly that order, or later fields come out garbled.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class ShippingZoneModel(
    val zoneName: String,
    val countries: List<Country>,
    val id: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoneName)
        parcel.writeInt(countries.size)
        countries.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingZoneModel> {
        override fun createFromParcel(parcel: Parcel): ShippingZoneModel {
            return ShippingZoneModel(
                zoneName = parcel.readString()!!,
                countries = ArrayList<Country>().apply {
                    // The count written first tells how many Country entries follow, so a count of
                    // zero yields an empty list.
                    repeat(parcel.readInt()) {
                        add(Country.createFromParcel(parcel))
                    }
                },
                id = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ShippingZoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
