/*
 * Carries the shipping choice recorded on a purchase and implements Parcelable so it can be passed
 * through an Android Parcel. The private parcel constructor must read fields in exactly the order
 * writeToParcel writes them, or later fields will be read from the wrong bytes.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeModel

data class PurchaseShippingModel(
    val shippingType: ShippingTypeModel,
    val shippingPricing: ShippingPricingModel,
    val pickUpLocation: PickUpLocationModel?,
    val paidShippingFee: Double,
    val paidShippingFeeDisplayString: String
) : Parcelable {
    /**
     * Reads in this order: shipping type, pricing, a presence flag with the optional pickup
     * location, the fee, then the display string. Any change here must be mirrored in
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        ShippingTypeModel.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(PurchaseShippingModel::class.java.classLoader)!!,
        if (parcel.readInt() != 0) PickUpLocationModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        shippingType.writeToParcel(parcel, 0)
        parcel.writeParcelable(shippingPricing, flags)
        // A 1 or 0 flag comes before the location so the reader knows whether one follows. For
        // example, a null location writes only 0.
        if (pickUpLocation != null) {
            parcel.writeInt(1)
            pickUpLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(paidShippingFee)
        parcel.writeString(paidShippingFeeDisplayString)
    }

    class Creator : Parcelable.Creator<PurchaseShippingModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseShippingModel {
            return PurchaseShippingModel(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseShippingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseShippingModel> = Creator()
    }
}
