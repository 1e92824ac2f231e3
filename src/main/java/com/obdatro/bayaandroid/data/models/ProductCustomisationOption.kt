/*
 * Holds one customisation option's name and id and makes it Parcelable. writeToParcel writes the
 * name and then the id, and CREATOR reads them back in that same order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProductCustomisationOption(
    val name: String,
    val id: Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCustomisationOption> {
        override fun createFromParcel(parcel: Parcel): ProductCustomisationOption {
            // The name is read with !!, which relies on writeToParcel always writing a non-null
            // name.
            return ProductCustomisationOption(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProductCustomisationOption?> {
            return arrayOfNulls(size)
        }
    }
}
