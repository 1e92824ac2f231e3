package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One "update" post of a business: HTML content, its plain text, an optional image and the UTC
 * date it was last changed. Parcelled by hand (passed to the edit screen), so writeToParcel and
 * createFromParcel must keep the same field order.
 */
data class BusinessUpdateModel(
    val id: Long,
    val content: String?,
    // The getter is renamed on the JVM so that getPureText() below can keep the Java-style name
    // the list rows call.
    @get:JvmName("pureText")
    val pureText: String?,
    val image: String?,
    val updatesDate: String
) : Parcelable, Sortable<Long> {

    /**
     * Updates are reordered by their id.
     */
    override val uniqueId: Long get() = id

    /**
     * The plain text of the update, as shown in the list rows.
     */
    fun getPureText(): String? = pureText

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeString(pureText)
        parcel.writeString(image)
        parcel.writeString(updatesDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BusinessUpdateModel> {
        override fun createFromParcel(parcel: Parcel): BusinessUpdateModel {
            return BusinessUpdateModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BusinessUpdateModel?> = arrayOfNulls(size)
    }
}
