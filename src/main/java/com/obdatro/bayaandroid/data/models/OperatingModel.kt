/*
 * Parcelable opening hours for one day, with nullable start and end times and a closed flag.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class OperatingModel(
    val day: String,
    val dayIndex: Int,
    val id: Int,
    val endTime: String?,
    val startTime: String?,
    val isClosed: Boolean
) : Parcelable {

    /**
     * The write order matches the constructor's parameter order, and createFromParcel depends on
     * that because it passes its reads by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeInt(dayIndex)
        parcel.writeInt(id)
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        // isClosed is written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isClosed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperatingModel> {
        override fun createFromParcel(parcel: Parcel): OperatingModel {
            return OperatingModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OperatingModel?> {
            return arrayOfNulls(size)
        }
    }
}
