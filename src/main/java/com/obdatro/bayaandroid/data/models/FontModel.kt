/*
 * Holds a font's id, name and preview image string, and makes it Parcelable by writing and reading
 * those three strings in a fixed order.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class FontModel(
  val id: String,
  val name: String,
  val previewImage: String
): Parcelable{
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(name)
      writeString(previewImage)
    }
  }

  companion object CREATOR : Parcelable.Creator<FontModel> {
    override fun createFromParcel(
      parcel: Parcel
    ): FontModel {
      val id = parcel.readString()
      val name = parcel.readString()
      val previewImage = parcel.readString()
      // Fields are read in the same order writeToParcel wrote them, and a null string throws at
      // the non-null assertion.
      return FontModel(
        id!!,
        name!!,
        previewImage!!
      )
    }

    override fun newArray(size: Int): Array<FontModel?> {
      return arrayOfNulls(size)
    }
  }
}
