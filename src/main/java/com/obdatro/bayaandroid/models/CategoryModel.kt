package com.obdatro.bayaandroid.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A product category of a business. businessId is only set when the model is sent back to the
 * server in an update. Parcelled by hand (ProductModel reads it through CREATOR), so
 * writeToParcel and createFromParcel must keep the same field order.
 */
data class CategoryModel(
    val id: Int,
    val title: String,
    val description: String?,
    val image: String?,
    val businessId: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeValue(businessId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> = arrayOfNulls(size)
    }
}
