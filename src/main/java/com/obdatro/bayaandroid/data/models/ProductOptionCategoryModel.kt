/*
 * Holds a product option category, with its option ids, as a Parcelable. The scalar fields are
 * written first, then the ids as a count followed by one long each, and CREATOR reads them back in
 * the same order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProductOptionCategoryModel(
    val productId : Int,
    val id: Int,
    val name: String,
    val description : String?,
    val optionIds: List<Long>,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(id)
        parcel.writeString(name)
        // description may be null, and writeString and readString carry the null through.
        parcel.writeString(description)
        parcel.writeInt(optionIds.size)
        optionIds.forEach {
            parcel.writeLong(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ProductOptionCategoryModel {
            val productId  = parcel.readInt()
            val id  = parcel.readInt()
            val name = parcel.readString()!!
            val description = parcel.readString()
            val size= parcel.readInt()
            // Example: optionIds [5, 9] is written as 2, 5, 9, and reading maps over 1..2, calling
            // readLong twice. A size of 0 gives the empty range 1..0, so optionIds comes back
            // empty.
            val optionIds = (1..size).map {
                parcel.readLong()
            }

            return ProductOptionCategoryModel(
                productId,
                id, name, description, optionIds
            )
        }

        override fun newArray(size: Int): Array<ProductOptionCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
