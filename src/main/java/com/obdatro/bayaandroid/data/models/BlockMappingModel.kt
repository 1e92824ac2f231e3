/*
 * Holds one block mapping (titles, description, icon, optional selection and paired block) and
 * flattens it into an Android Parcel and back, so it can travel between components.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class BlockMappingModel(
    val appDescription: String,
    val appTitle: String,
    val webTitle: String,
    val icon: String,
    val isSelected: Boolean?,
    val pairBlock: String?,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; the four required strings
     * are asserted with !!, so a parcel that lacks one throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // a leading flag tells whether isSelected was written at all
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(appDescription)
            writeString(appTitle)
            writeString(webTitle)
            writeString(icon)
            // The nullable Boolean becomes ints: true writes 1 then 1, false writes 1 then 0, and
            // null writes a single 0, which the constructor turns back into null.
            if (isSelected != null) {
                writeInt(1)
                writeInt(if (isSelected == true) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(pairBlock)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockMappingModel> {
        override fun createFromParcel(parcel: Parcel): BlockMappingModel {
            return BlockMappingModel(parcel)
        }

        override fun newArray(size: Int): Array<BlockMappingModel?> {
            return arrayOfNulls(size)
        }
    }

}
