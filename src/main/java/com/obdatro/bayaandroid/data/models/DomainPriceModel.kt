/*
 * Holds a domain price in local and USD amounts, a display string, an agreed USD amount and a
 * premium flag. It is parcelled by hand in a fixed field order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class DomainPriceModel(
    val price: Double,
    val priceUsd: Double,
    val displayPrice: String,
    val agreedUsd: Double,
    val isPremium: Boolean
) : Parcelable {
    /**
     * The write order is price, priceUsd, displayPrice, agreedUsd, isPremium. createFromParcel
     * reads the same sequence, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeDouble(priceUsd)
        parcel.writeString(displayPrice)
        parcel.writeDouble(agreedUsd)
        // isPremium is written as 1 or 0; on read, any nonzero value is true.
        parcel.writeInt(if (isPremium) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DomainPriceModel> {
        override fun createFromParcel(parcel: Parcel): DomainPriceModel {
            // Two doubles are read before the string, matching the write order. A null string
            // there throws.
            return DomainPriceModel(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<DomainPriceModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainPriceModel> = Creator()
    }
}
