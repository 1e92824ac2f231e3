/*
 * Groups product customisation options under an id and name for display and makes the group
 * Parcelable. It writes the id and name, then the option count, then each option's own parcel
 * data, and createFromParcel reads them back in that order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProductOptionCategoryDisplayModel(
    val id: Int,
    val name: String,
    val options: List<ProductCustomisationOption>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionCategoryDisplayModel> {
        override fun createFromParcel(parcel: Parcel): ProductOptionCategoryDisplayModel {
            val id = parcel.readInt()
            val name = parcel.readString()!!
            val optionsSize = parcel.readInt()
            // A count of 0 gives the empty range 1..0, so no options are read. Otherwise each
            // option CREATOR call must consume exactly what that option's writeToParcel wrote, or
            // every later read shifts.
            val options = (1..optionsSize).map {
                ProductCustomisationOption.CREATOR.createFromParcel(parcel)
            }
            return ProductOptionCategoryDisplayModel(
                id, name, options
            )
        }

        override fun newArray(size: Int): Array<ProductOptionCategoryDisplayModel?> {
            return arrayOfNulls(size)
        }
    }
}
