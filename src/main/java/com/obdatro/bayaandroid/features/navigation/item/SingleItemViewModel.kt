/*
 * Holds one pickable entry: a name, a numeric id and an optional image string. The Parcelable code
 * is written by hand, so writeToParcel and Creator must read and write the same fields in the same
 * order: String, Long, String.
 */
package com.obdatro.bayaandroid.features.navigation.item

import android.os.Parcel
import android.os.Parcelable

data class SingleItemViewModel(
    val name: String,
    val id: Long,
    val image: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleItemViewModel> = Creator()
    }

    class Creator : Parcelable.Creator<SingleItemViewModel> {
        override fun createFromParcel(parcel: Parcel) =
            SingleItemViewModel(parcel.readString()!!, parcel.readLong(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<SingleItemViewModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(image)
    }
}
