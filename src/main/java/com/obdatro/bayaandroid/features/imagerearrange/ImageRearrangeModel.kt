/*
 * Image entry holding a url and an id, parcelled by hand so that lists of entries can travel in
 * bundles and intents.
 */
package com.obdatro.bayaandroid.features.imagerearrange

import android.os.Parcel
import android.os.Parcelable

data class ImageRearrangeModel(
    val url: String,
    val id: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order (url, then id) must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<ImageRearrangeModel> {
        override fun createFromParcel(parcel: Parcel): ImageRearrangeModel {
            // The !! throws if either string was written as null.
            return ImageRearrangeModel(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ImageRearrangeModel?> {
            return arrayOfNulls(size)
        }
    }
}
