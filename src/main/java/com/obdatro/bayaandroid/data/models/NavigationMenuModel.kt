/*
 * Parcelable menu with an id, a title and a list of items. The items are written as a count
 * followed by each item's own parcel data, and createFromParcel reads them back in that order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class NavigationMenuModel(
        val id: Long,
        val title: String,
        val items: List<NavigationMenuItemModel>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(items.size)
        // Each item writes its fields inline, with no class name stored, so the reader must call
        // NavigationMenuItemModel.createFromParcel directly for each one.
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationMenuModel> {
        override fun createFromParcel(parcel: Parcel): NavigationMenuModel {
            val id = parcel.readLong()
            val title = parcel.readString()!!
            val size = parcel.readInt()
            // The stored count sets the list capacity and the number of reads, so a menu with zero
            // items comes back as an empty list.
            val items = ArrayList<NavigationMenuItemModel>(size)
            repeat(size) {
                items.add(NavigationMenuItemModel.createFromParcel(parcel))
            }
            return NavigationMenuModel(id, title, items)
        }

        override fun newArray(size: Int): Array<NavigationMenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
