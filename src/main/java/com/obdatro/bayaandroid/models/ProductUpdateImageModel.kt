/*
 * An image entry with a required url and an optional id and description. It is made parcelable by
 * writing the three strings in order and reading them back in that same order, so the two methods
 * must stay aligned.
 */
package com.obdatro.bayaandroid.models

import android.os.Parcel
import android.os.Parcelable

data class ProductUpdateImageModel(val url: String, val id: String?, val description: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(id)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ProductUpdateImageModel> {
        override fun createFromParcel(parcel: Parcel): ProductUpdateImageModel {
            // url is asserted non-null because it was written from a non-null property; id and
            // description may come back null.
            return ProductUpdateImageModel(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductUpdateImageModel?> {
            return arrayOfNulls(size)
        }
    }

}
