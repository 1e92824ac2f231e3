/*
 * Holds a currency's ISO code, name, symbol and whether the symbol goes in front, and makes it
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must agree on field order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class CurrencyModel(
    val isoCode: String,
    val name: String,
    val symbol: String,
    val symbolIsFront: Boolean = true
) : Parcelable {
    /**
     * Writes fields in constructor order. createFromParcel reads them back by position, so
     * reordering or adding a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isoCode)
        parcel.writeString(name)
        parcel.writeString(symbol)
        // The Boolean is stored as an Int, 1 for true and 0 for false. On read, any nonzero value
        // becomes true.
        parcel.writeInt(if (symbolIsFront) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CurrencyModel> {
        override fun createFromParcel(parcel: Parcel): CurrencyModel {
            // Each readString()!! throws if the parcel yields null at that position.
            return CurrencyModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CurrencyModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyModel> = Creator()
    }
}
