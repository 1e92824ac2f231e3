/*
 * Describes one day's business hours, with optional start and end times and a closed flag, and
 * writes it to an Android Parcel and reads it back.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class BusinessHourModel(
    val day: String, val startTime: String?, val endTime: String?, val isClosed: Boolean
) : Parcelable {
    /**
     * Reads in writeToParcel's order: day must be non-null (!!), the times may be null, and any
     * nonzero int means closed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(if (isClosed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessHourModel> {
        override fun createFromParcel(parcel: Parcel): BusinessHourModel {
            return BusinessHourModel(parcel)
        }

        override fun newArray(size: Int): Array<BusinessHourModel?> {
            return arrayOfNulls(size)
        }
    }
}
