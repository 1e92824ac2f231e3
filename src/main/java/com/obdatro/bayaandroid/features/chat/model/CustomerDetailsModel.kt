/*
 * Holds a customer name and parcels it as one string, which ChatModel writes and reads inline
 * within its own parcel.
 */
package com.obdatro.bayaandroid.features.chat.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerDetailsModel(
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CustomerDetailsModel> {
        override fun createFromParcel(parcel: Parcel): CustomerDetailsModel {
            // Reads back the single string that writeToParcel wrote; a null string fails the !!
            // check.
            return CustomerDetailsModel(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomerDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
