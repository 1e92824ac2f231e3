/*
 * Wraps an optional product block as a Parcelable. The nested product is written inline after a
 * presence flag rather than as a separately written parcelable.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class BlockDetailModel(val products: BlockDetailProductModel?) : Parcelable {
    /**
     * A flag of 0 means no product data follows, so products stays null. Any other value reads the
     * nested fields in place.
     */
    constructor(parcel: Parcel) : this(parcel.readInt().takeIf { it != 0 }?.let { BlockDetailProductModel.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        products?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockDetailModel> {
        override fun createFromParcel(parcel: Parcel): BlockDetailModel {
            return BlockDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<BlockDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
