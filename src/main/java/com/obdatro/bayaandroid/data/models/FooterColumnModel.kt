/*
 * Pairs a footer column title with its navigation menu and parcels both: the title string first,
 * then the menu's own parcel data.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class FooterColumnModel(
  val title: String,
  val navigationMenu: NavigationMenuModel
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    navigationMenu.writeToParcel(dest, 0)
  }

  companion object CREATOR : Parcelable.Creator<FooterColumnModel> {
    override fun createFromParcel(
      parcel: Parcel
    ): FooterColumnModel {
      val title = parcel.readString()
      // Reads the menu from the same parcel right after the title, matching the write order, so
      // the two methods must change together.
      val navigationMenu = NavigationMenuModel.CREATOR.createFromParcel(parcel)
      return FooterColumnModel(
        title!!,
        navigationMenu
      )
    }

    override fun newArray(size: Int): Array<FooterColumnModel?> {
      return arrayOfNulls(size)
    }
  }
}
