/*
 * Holds an item count with its display text, written to and read from a Parcel by hand.
 */
package com.obdatro.bayaandroid.features.homearragement.products.model

import android.os.Parcel
import android.os.Parcelable

data class HomeItemCountModel(
    val count: Int,
    val display: String
) : Parcelable {

    /**
     * Fields are written count first, then display, and createFromParcel must read them in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(display)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeItemCountModel> {
        override fun createFromParcel(parcel: Parcel): HomeItemCountModel {
            return HomeItemCountModel(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeItemCountModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeItemCountModel> = Creator()
    }
}
