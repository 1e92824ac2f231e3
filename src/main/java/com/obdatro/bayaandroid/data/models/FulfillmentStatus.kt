/*
 * Carries a fulfillment flag and two strings between Android components as a Parcelable;
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class FulfillmentStatus(
    val isFulfilled: Boolean,
    val displayStatus: String,
    val statusId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 or 0, and createFromParcel reads any nonzero value as
        // true.
        parcel.writeInt(if (isFulfilled) 1 else 0)
        parcel.writeString(displayStatus)
        parcel.writeString(statusId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FulfillmentStatus> {
        override fun createFromParcel(parcel: Parcel): FulfillmentStatus {
            // Fields are read back in write order, and a null string in the parcel makes !! throw.
            return FulfillmentStatus(
                (parcel.readInt() != 0),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FulfillmentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
