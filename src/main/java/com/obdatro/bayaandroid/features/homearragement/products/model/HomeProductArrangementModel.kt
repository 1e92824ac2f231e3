/*
 * Describes one arrangement option (name, image, type, description, preview URL) and parcels it by
 * hand as five strings.
 */
package com.obdatro.bayaandroid.features.homearragement.products.model

import android.os.Parcel
import android.os.Parcelable

data class HomeProductArrangementModel(
    val name: String,
    val image: String,
    val type: String,
    val description: String,
    val previewUrl: String
) : Parcelable {

    /**
     * The write order of the five strings must match the read order in createFromParcel, or the
     * fields swap when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(previewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeProductArrangementModel> {
        /**
         * Each readString() is asserted non-null with !!, so a parcel holding a null string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): HomeProductArrangementModel {
            return HomeProductArrangementModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeProductArrangementModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeProductArrangementModel> = Creator()
    }
}
