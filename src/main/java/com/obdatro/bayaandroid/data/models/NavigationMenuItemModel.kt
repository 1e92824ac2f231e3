/*
 * Parcelable menu entry with an optional linked item id. writeToParcel and createFromParcel must
 * handle the same fields in the same order: the name, a presence flag with the id if present, then
 * the type's enum name.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class NavigationMenuItemModel(
    val name: String,
    val itemId: Long?,
    val type: SupportedNavigationMenuType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Writes 1 and then the id when present, or only 0 when null, so the reader knows whether
        // a long follows.
        itemId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(this.type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationMenuItemModel> {
        override fun createFromParcel(parcel: Parcel): NavigationMenuItemModel {
            // valueOf throws if the stored name matches no SupportedNavigationMenuType constant.
            return NavigationMenuItemModel(parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                SupportedNavigationMenuType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<NavigationMenuItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
