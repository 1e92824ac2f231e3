/*
 * Holds a theme's fields and writes them into an Android Parcel so the theme can be passed between
 * components. The nested Creator rebuilds the theme by reading the same fields in the same order.
 */
package com.obdatro.bayaandroid.features.themes.model

import android.os.Parcel
import android.os.Parcelable

data class ThemeModel (
    val id: String,
    val name: String,
    val isPremium : Boolean,
    val url: String,
    val previewImage : String,
    val isSelected: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(previewImage)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ThemeModel> {
        override fun createFromParcel(parcel: Parcel): ThemeModel {
            // Reads must follow writeToParcel's order exactly. A null string throws at the
            // non-null assertion.
            return ThemeModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ThemeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field named CREATOR, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeModel> = Creator()
    }

}
