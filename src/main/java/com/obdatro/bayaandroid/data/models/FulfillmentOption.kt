/*
 * Holds a fulfillment option's id and display string, and parcels them as two strings with the id
 * first.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class FulfillmentOption(
  val id: String,
  val displayString: String
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(displayString)
    }
  }

  companion object CREATOR : Parcelable.Creator<FulfillmentOption> {
    override fun createFromParcel(parcel: Parcel): FulfillmentOption {
      val id = parcel.readString()
      val displayString = parcel.readString()
      // Both strings are read back in write order, and a null in either throws at the non-null
      // assertion.
      return FulfillmentOption(
        id!!,
        displayString!!
      )
    }

    override fun newArray(size: Int): Array<FulfillmentOption?> {
      return arrayOfNulls(size)
    }
  }
}
