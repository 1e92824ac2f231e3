/*
 * Passes one purchase record between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel and createFromParcel must handle the fields in exactly the
 * same order and encoding, because a Parcel holds no field names. Nested currency, item,
 * fulfillment-status and shipping objects write their own data inline at their position in that
 * sequence. The item list is preceded by its size, and the optional shipping block by a 1/0
 * presence flag.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

data class PurchaseModel(
    val id: Long,
    val siteId: Int,
    val purchaseSessionId: String,
    val stripeSessionId: String,
    val purchaseEmail: String,
    val purchaseName: String,
    val purchasePhone: String,
    val purchaseAddressOne: String,
    val purchaseAddressTwo: String,
    val purchaseCity: String,
    val purchasePostalCode: String,
    val purchaseCountry: String,
    val totalPrice: Double,
    val totalPriceDisplayString: String,
    val currency: CurrencyModel,
    val purchaseItems: List<PurchaseDataModel>,
    val isPaid: Boolean,
    val fulfillmentStatus: FulfillmentStatus,
    val shipping: PurchaseShippingModel?,
    val orderId: String,
    val orderDate: String
): Parcelable {
    /**
     * Returns 0 because no special contents, such as file descriptors, are marked.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(siteId)
        parcel.writeString(purchaseSessionId)
        parcel.writeString(stripeSessionId)
        parcel.writeString(purchaseEmail)
        parcel.writeString(purchaseName)
        parcel.writeString(purchasePhone)
        parcel.writeString(purchaseAddressOne)
        parcel.writeString(purchaseAddressTwo)
        parcel.writeString(purchaseCity)
        parcel.writeString(purchasePostalCode)
        parcel.writeString(purchaseCountry)
        parcel.writeDouble(totalPrice)
        parcel.writeString(totalPriceDisplayString)
        // Written inline with no type marker, so the reader must call CurrencyModel.CREATOR at
        // this same position.
        currency.writeToParcel(parcel, 0)
        // The count comes first so the reader knows how many item blocks follow; for example, two
        // items are written as int 2 followed by two item blocks.
        parcel.writeInt(purchaseItems.size)
        for (item in purchaseItems) {
            item.writeToParcel(parcel, 0)
        }
        // The Boolean is stored as an int, 1 or 0, and is decoded in createFromParcel as nonzero
        // meaning true.
        parcel.writeInt(if (isPaid) 1 else 0)
        fulfillmentStatus.writeToParcel(parcel, 0)
        // The flag tells the reader whether shipping data follows: 1 is followed by the shipping
        // block, and 0 stands alone and decodes to null.
        if (shipping != null) {
            parcel.writeInt(1)
            shipping.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orderId)
        parcel.writeString(orderDate)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseModel {
            val id = parcel.readLong()
            val siteId = parcel.readInt()
            // The !! throws if a null string is read; parcels written by writeToParcel hold only
            // the non-null String properties here.
            val purchaseSessionId = parcel.readString()!!
            val stripeSessionId = parcel.readString()!!
            val purchaseEmail = parcel.readString()!!
            val purchaseName = parcel.readString()!!
            val purchasePhone = parcel.readString()!!
            val purchaseAddressOne = parcel.readString()!!
            val purchaseAddressTwo = parcel.readString()!!
            val purchaseCity = parcel.readString()!!
            val purchasePostalCode = parcel.readString()!!
            val purchaseCountry = parcel.readString()!!
            val totalPrice = parcel.readDouble()
            val totalPriceDisplayString = parcel.readString()!!
            val currency = CurrencyModel.CREATOR.createFromParcel(parcel)
            // Used both as the list capacity and as a countdown; a count of 2 gives two reads,
            // taking it from 2 to 1 to 0.
            var purchaseItemCount = parcel.readInt()
            val purchaseItems = ArrayList<PurchaseDataModel>(purchaseItemCount)
            while(purchaseItemCount != 0){
                purchaseItems.add(PurchaseDataModel.CREATOR.createFromParcel(parcel))
                purchaseItemCount -= 1
            }
            val isPaid = parcel.readInt() != 0
            val fulfillmentStatus = FulfillmentStatus.CREATOR.createFromParcel(parcel)
            val shipping = if(parcel.readInt() != 0) {
                PurchaseShippingModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val orderId = parcel.readString()!!
            val orderDate = parcel.readString()!!
            return PurchaseModel(
                id,
                siteId,
                purchaseSessionId,
                stripeSessionId,
                purchaseEmail,
                purchaseName,
                purchasePhone,
                purchaseAddressOne,
                purchaseAddressTwo,
                purchaseCity,
                purchasePostalCode,
                purchaseCountry,
                totalPrice,
                totalPriceDisplayString,
                currency,
                purchaseItems,
                isPaid,
                fulfillmentStatus,
                shipping,
                orderId,
                orderDate
            )
        }

        /**
         * Supplies a null-filled array of the requested size, which Parcel uses when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<PurchaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
