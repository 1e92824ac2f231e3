/*
 * Holds one page of a site and makes it Parcelable by hand. writeToParcel writes the six fields in
 * a fixed order, and the nested Creator reads them back in that same order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class PageModel(
    val siteId: Int,
    val title: String,
    val content: String,
    val isVisible: Boolean,
    val id: Long,
    val lastUpdatedString: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(siteId)
        parcel.writeString(title)
        parcel.writeString(content)
        // The Boolean goes as an int, 1 or 0; createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeLong(id)
        parcel.writeString(lastUpdatedString)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PageModel> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): PageModel = PageModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PageModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageModel> = Creator()
    }
}
