/*
 * Holds a pick-up location and lets Android pass it between components in a Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must always change together.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class PickUpLocationModel(
    val id: Long,
    val address: String,
    val cityName: String?,
    val description: String?,
    val googlePlaceId: String?,
    val lat: Float?,
    val lng: Float?,
    val notes: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(address)
        parcel.writeString(cityName)
        parcel.writeString(description)
        parcel.writeString(googlePlaceId)
        // Nullable floats are written as a presence flag followed by the value
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeFloat(lat)
        } else {
            parcel.writeInt(0)
        }
        if (lng != null) {
            parcel.writeInt(1)
            parcel.writeFloat(lng)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(notes)
    }

    /**
     * Returns 0 because only plain values are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickUpLocationModel> {
        /**
         * Each coordinate reads an int flag first and reads the float only when the flag is
         * nonzero, matching the 1/0 markers written above; for example, a null lat uses up just
         * one int before lng's flag is read.
         */
        override fun createFromParcel(parcel: Parcel): PickUpLocationModel {
            return PickUpLocationModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PickUpLocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
