/*
 * Carries one cart item's product details, chosen options, price, quantity and preformatted price
 * strings, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order. The
 * companion's CREATOR field is where the platform finds that Creator.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class PurchaseDataModel(
    val productName: String,
    val productId: Int,
    val productImage: String?,
    val cartOptions: Map<String, String>,
    val price: Double,
    val quantity: Int,
    val cartItemId: Long,
    val itemPriceDisplayString: String,
    val totalPriceDisplayString: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(productName)
            writeInt(productId)
            writeString(productImage)
            // The count goes first so the reader knows how many key/value string pairs follow; two
            // options write 2 and then four strings.
            writeInt(cartOptions.size)
            cartOptions.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
            writeDouble(price)
            writeInt(quantity)
            writeLong(cartItemId)
            writeString(itemPriceDisplayString)
            writeString(totalPriceDisplayString)
        }
    }

    class Creator : Parcelable.Creator<PurchaseDataModel> {
        /**
         * Any change to field order or types in writeToParcel must be mirrored here, or every
         * later read is misaligned.
         */
        override fun createFromParcel(parcel: Parcel): PurchaseDataModel {
            // The name, option keys and values, and both display strings are asserted non-null, so
            // a null read there throws; productImage alone may be null.
            val productName = parcel.readString()!!
            val productId = parcel.readInt()
            val productImage = parcel.readString()
            val optionsSize = parcel.readInt()
            val optionsMap = mutableMapOf<String, String>()
            repeat(optionsSize) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                optionsMap[key] = value
            }
            val price = parcel.readDouble()
            val quantity = parcel.readInt()
            val cartItemId = parcel.readLong()
            val itemPriceDisplay = parcel.readString()!!
            val totalPriceDisplay = parcel.readString()!!
            
            return PurchaseDataModel(
                productName,
                productId,
                productImage,
                optionsMap,
                price,
                quantity,
                cartItemId,
                itemPriceDisplay,
                totalPriceDisplay
            )
        }

        override fun newArray(size: Int): Array<PurchaseDataModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseDataModel> = Creator()
    }
}
