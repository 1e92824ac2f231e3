/*
 * Carries three optional strings as a Parcelable. BlockDetailModel embeds it by calling
 * writeToParcel and CREATOR.createFromParcel directly, so this field order is part of that outer
 * parcel layout too.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class BlockDetailProductModel (
    val allProducts: String?,
    val productTitle: String?,
    val addProduct: String?
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. Changing either order would
     * shift values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allProducts)
        parcel.writeString(productTitle)
        parcel.writeString(addProduct)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockDetailProductModel> {
        override fun createFromParcel(parcel: Parcel): BlockDetailProductModel {
            return BlockDetailProductModel(parcel)
        }

        override fun newArray(size: Int): Array<BlockDetailProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
