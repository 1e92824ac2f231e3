/*
 * Lists the navigation menu kinds the app supports and writes each value to a Parcel as its
 * constant name.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

enum class SupportedNavigationMenuType: Parcelable {
    PRODUCT,
    COLLECTION,
    PAGE,
    GALLERY_LIST,
    PRODUCTS_LIST,
    HOME;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SupportedNavigationMenuType> {
        override fun createFromParcel(parcel: Parcel): SupportedNavigationMenuType {
            // valueOf throws if the stored name matches no constant, and !! throws on a null
            // string. Renaming a constant therefore breaks reading parcels written before the
            // rename.
            return SupportedNavigationMenuType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SupportedNavigationMenuType?> {
            return arrayOfNulls(size = size)
        }
    }

}
