/*
 * Carries a shipping type's name and id and implements Parcelable by hand, so it can travel in a
 * Bundle or Intent.
 */
package com.obdatro.bayaandroid.features.shipping.type.model

import android.os.Parcel
import android.os.Parcelable

data class ShippingTypeModel (
    val name: String,
    val id: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingTypeModel> = object : Parcelable.Creator<ShippingTypeModel> {
            override fun createFromParcel(`in`: Parcel): ShippingTypeModel {
                // Reads back in the same order writeToParcel writes, name then id; a null string
                // in the parcel throws here.
                return ShippingTypeModel(`in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<ShippingTypeModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
