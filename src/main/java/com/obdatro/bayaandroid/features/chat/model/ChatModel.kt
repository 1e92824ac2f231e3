/*
 * Identifies a chat by customer ID and business ID, with optional customer details, and implements
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must use the same field order:
 * the ID string, the long, a presence int, then the details if present.
 */
package com.obdatro.bayaandroid.features.chat.model

import android.os.Parcel
import android.os.Parcelable

data class ChatModel(
    val customerId: String,
    val businessId: Long,
    val details: CustomerDetailsModel? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeLong(businessId)
        // Presence flag followed by the details, if any
        if (details != null) {
            parcel.writeInt(1)
            // The details' fields follow inline in the same parcel, and the reader reads them back
            // through CustomerDetailsModel.CREATOR.
            details.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatModel> {
        override fun createFromParcel(parcel: Parcel): ChatModel {
            // Arguments are read in write order; if readString() returns null, the !! throws a
            // NullPointerException.
            return ChatModel(
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() != 0) CustomerDetailsModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ChatModel?> {
            return arrayOfNulls(size)
        }
    }
}
