/*
 * Models a shipping price rule as one of four variants, Unknown, Free, FixedPrice and
 * FreeWithMinimumSpend, each carrying a shipping type name, type id and optional notes. Shared
 * helpers on the sealed base use exhaustive when blocks, so a new variant must be handled in each
 * of them. Unknown answers with empty text, id 0 or itself. Each variant writes its fields to an
 * Android Parcel one by one, and its CREATOR reads them back in the same order, so the two lists
 * must always change together.
 */
package com.obdatro.bayaandroid.features.shipping.pricing.model

import android.os.Parcel
import android.os.Parcelable
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeModel

sealed class ShippingPricingModel : Parcelable {

    abstract val shippingTypeName: String
    abstract val shippingTypeId: String
    abstract val notes: String?

    fun toNameDisplay(): String {
        // Unknown yields an empty name even when its own shippingTypeName is set; only the three
        // priced variants return their stored name.
        return when (this) {
            is Unknown -> ""
            is Free -> shippingTypeName
            is FixedPrice -> shippingTypeName
            is FreeWithMinimumSpend -> shippingTypeName
        }
    }

    fun toDescriptionDisplay(): String {
        // The priced variants return their prebuilt displayString as is; Unknown has no such field
        // and gives empty text.
        return when (this) {
            is Unknown -> ""
            is Free -> displayString
            is FixedPrice -> displayString
            is FreeWithMinimumSpend -> displayString
        }
    }

    /**
     * Computed on each read. Unknown has no id field and reports 0, so a result of 0 does not by
     * itself show which variant this is.
     */
    val modelId: Long get() {
        return when (this) {
            is Unknown -> 0L
            is Free -> id
            is FixedPrice -> id
            is FreeWithMinimumSpend -> id
        }
    }

    /**
     * Builds a new instance with the data-class copy, changing only the type name and id, while
     * id, zoneId, price, minimumSpend, notes and displayString carry over. For example,
     * FixedPrice(id 7, price 5.0) given a type with id "b" becomes FixedPrice(id 7, price 5.0,
     * shippingTypeId "b"). Unknown is returned unchanged, so it never takes on the new type.
     */
    fun updateShippingType(type: ShippingTypeModel): ShippingPricingModel {
        return when (this) {
            is Unknown -> this
            is Free -> copy(
                shippingTypeName = type.name,
                shippingTypeId = type.id
            )
            is FixedPrice -> copy(
                shippingTypeName = type.name,
                shippingTypeId = type.id
            )
            is FreeWithMinimumSpend -> copy(
                shippingTypeName = type.name,
                shippingTypeId = type.id
            )
        }
    }

    /**
     * The defaults let Unknown() be built with no arguments, and all three fields still pass
     * through the parcel.
     */
    data class Unknown(
        override val shippingTypeName: String = "",
        override val shippingTypeId: String = "",
        override val notes: String? = null,
    ) : ShippingPricingModel(), Parcelable {
        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shippingTypeName)
            dest.writeString(shippingTypeId)
            dest.writeString(notes)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up to rebuild the object from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                // The two !! reads rely on writeToParcel always writing non-null name and id
                // strings; notes may come back null.
                return Unknown(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            /**
             * Each slot of the returned array starts as null.
             */
            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class Free(
        override val shippingTypeName: String,
        override val shippingTypeId: String,
        override val notes: String?,
        val id: Long,
        val zoneId: Long,
        val displayString: String,
        val type: ShippingPricingType,
    ) : ShippingPricingModel(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shippingTypeName)
            dest.writeString(shippingTypeId)
            dest.writeString(notes)
            dest.writeLong(id)
            dest.writeLong(zoneId)
            dest.writeString(displayString)
            // The enum is stored by its constant name, so renaming a ShippingPricingType constant
            // stops parcels written under the old name from being read.
            dest.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<Free> {
            override fun createFromParcel(parcel: Parcel): Free {
                // Reads follow the write order exactly. valueOf throws IllegalArgumentException if
                // the stored name matches no constant.
                return Free(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    ShippingPricingType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Free?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FixedPrice(
        override val shippingTypeName: String,
        override val shippingTypeId: String,
        override val notes: String?,
        val id: Long,
        val zoneId: Long,
        val price: Double,
        val displayString: String,
        val type: ShippingPricingType,
    ) : ShippingPricingModel(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shippingTypeName)
            dest.writeString(shippingTypeId)
            dest.writeString(notes)
            dest.writeLong(id)
            dest.writeLong(zoneId)
            // Written between zoneId and displayString, and read back at the same position.
            dest.writeDouble(price)
            dest.writeString(displayString)
            dest.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<FixedPrice> {
            override fun createFromParcel(parcel: Parcel): FixedPrice {
                return FixedPrice(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    ShippingPricingType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<FixedPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FreeWithMinimumSpend(
        override val shippingTypeName: String,
        override val shippingTypeId: String,
        override val notes: String?,
        val id: Long,
        val zoneId: Long,
        val price: Double,
        val minimumSpend: Double,
        val displayString: String,
        val type: ShippingPricingType,
    ) : ShippingPricingModel(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shippingTypeName)
            dest.writeString(shippingTypeId)
            dest.writeString(notes)
            dest.writeLong(id)
            dest.writeLong(zoneId)
            dest.writeDouble(price)
            // price and minimumSpend are both doubles, so swapping their order here or in
            // createFromParcel would raise no error but would silently exchange the two values.
            dest.writeDouble(minimumSpend)
            dest.writeString(displayString)
            dest.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<FreeWithMinimumSpend> {
            override fun createFromParcel(parcel: Parcel): FreeWithMinimumSpend {
                // Mirrors writeToParcel. The first double read is price and the second is
                // minimumSpend.
                return FreeWithMinimumSpend(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    ShippingPricingType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<FreeWithMinimumSpend?> {
                return arrayOfNulls(size)
            }
        }
    }
}
