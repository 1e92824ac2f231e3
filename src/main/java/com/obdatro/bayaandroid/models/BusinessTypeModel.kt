package com.obdatro.bayaandroid.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A business type (category) the user can give the business. selected is the list's selection
 * flag, flipped in place by the view models; it is not part of the JSON. Parcelled by hand, in
 * the order id, name, selected.
 */
data class BusinessTypeModel(
    val id: String,
    val name: String
) : Parcelable {

    @Transient
    var selected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BusinessTypeModel> {
        override fun createFromParcel(parcel: Parcel): BusinessTypeModel {
            return BusinessTypeModel(parcel.readString()!!, parcel.readString()!!).apply {
                selected = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<BusinessTypeModel?> = arrayOfNulls(size)
    }
}
