/*
 * Holds a stored address with coordinates, place details and operating hours, and makes it
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order, or every later read shifts onto the wrong bytes. The id also serves as the
 * uniqueId that Sortable requires.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class AddressModel(
    val id: Long,
    val address: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val description: String? = null,
    val googlePlaceId: String? = null,
    val cityName: String? = null,
    val operatingTime: List<BusinessHourModel>
):Parcelable, Sortable<Long> {
    override val uniqueId: Long
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(address)
        // Parcel has no nullable double, so a 1 marker comes before the value and a 0 alone means
        // null; for example, lat 12.5 writes 1 and then 12.5.
        parcel.apply {
            if (lat != null) {
                writeInt(1)
                writeDouble(lat)
            } else {
                writeInt(0)
            }
        }

        parcel.apply {
            if (lng != null) {
                writeInt(1)
                writeDouble(lng)
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(description)
        parcel.writeString(googlePlaceId)
        parcel.writeString(cityName)
        // The count tells createFromParcel how many hour entries to read back, each through
        // BusinessHourModel's own parcel format.
        parcel.writeInt(operatingTime.size)
        operatingTime.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<AddressModel> {
        override fun createFromParcel(source: Parcel): AddressModel {
            val id = source.readLong()
            val address = source.readString()
            // Any nonzero marker means a double follows; a 0 marker yields null without consuming
            // a double.
            val lat = if (source.readInt() != 0) source.readDouble() else null
            val lng = if (source.readInt() != 0) source.readDouble() else null
            val description = source.readString()
            val googlePlaceId = source.readString()
            val cityName = source.readString()
            val businessHourSize = source.readInt()
            val businessHour = ArrayList<BusinessHourModel>()
            repeat(businessHourSize) {
                businessHour.add(BusinessHourModel.createFromParcel(source))
            }
            return AddressModel(
                id,
                address,
                lat,
                lng,
                description,
                googlePlaceId,
                cityName,
                businessHour
            )
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }

    }
}
