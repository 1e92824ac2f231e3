/*
 * A product record that can travel through an Android Parcel and be sorted by its id.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two methods must always be changed together. The nullable
 * categories and currency are each preceded by an int flag: 1 when present, 0 when absent.
 * Equality and hashing look at only some of the fields.
 */
package com.obdatro.bayaandroid.models

import android.os.Parcel
import android.os.Parcelable
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.data.models.ProductImageModelV2
import com.obdatro.bayaandroid.data.models.Sortable
import com.obdatro.bayaandroid.utils.compareTo

/**
 * Equality and hashCode are both overridden, and hashCode only uses properties that equality
 * compares.
 */
data class ProductModel(
    val id: Long,
    val name: String,
    val price: String?,
    val description: String?,
    val descriptionHtml: String?,
    val previewImages: List<ProductImageModelV2>,
    val categories: List<CategoryModel>?,
    val currencyModel: CurrencyModel?
) : Parcelable, Sortable<Long> {

    /**
     * Exposes id as the Sortable key, so products sort by id.
     */
    override val uniqueId: Long
        get() = id

    // Equality ignores description, descriptionHtml and currencyModel.
    override fun equals(other: Any?): Boolean {
        return if (other is ProductModel) {
            // Image lists must match in size, and the result of the utils compareTo extension must
            // be empty. Categories use list equality, so null matches only null.
            id == other.id && name == other.name && price == other.price &&
                    previewImages.size == other.previewImages.size &&
                    previewImages.compareTo(other.previewImages).isEmpty() &&
                    categories == other.categories
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + previewImages.size
        // Null categories add -1 while an empty list adds 0, so those two cases hash differently.
        result = 31 * result + (categories?.size ?: -1)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(description)
        parcel.writeString(descriptionHtml)

        // The count is written before the images so the reader knows how many readParcelable calls
        // to make.
        parcel.writeInt(previewImages.size)
        for (img in previewImages)
            parcel.writeParcelable(img, flags)

        // Layout is flag 1, then the count, then each category; a lone 0 means null.
        if (categories != null) {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (c in categories) {
                // Each category is written inline with flags 0 rather than the caller's flags. No
                // class name goes into the stream, so the reader must call CategoryModel.CREATOR
                // directly.
                c.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (currencyModel != null) {
            parcel.writeInt(1)
            currencyModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel {
            val id = parcel.readLong()
            // name was written from a non-null property, and the cast relies on that.
            val name = parcel.readString() as String
            val price = parcel.readString()
            val description = parcel.readString()
            val descriptionHtml = parcel.readString()

            val numImages = parcel.readInt()
            val images = ArrayList<ProductImageModelV2>(numImages)
            repeat(numImages) {
                // Uses ProductModel's class loader to resolve each image class; the non-null
                // assertion fails if an entry reads back as null.
                images.add(parcel.readParcelable(ProductModel::class.java.classLoader)!!)
            }

            // Any nonzero flag counts as present, which matches the 1 written above.
            val categories: MutableList<CategoryModel>? = if (parcel.readInt() != 0) {
                val numCategories = parcel.readInt()
                val list: MutableList<CategoryModel> = ArrayList(numCategories)
                for (i in 0 until numCategories) {
                    val c = CategoryModel.CREATOR.createFromParcel(parcel)
                    list.add(c)
                }
                list
            } else {
                null
            }

            // Same flag scheme as categories, and the currency is read inline through its CREATOR.
            val currencyModel = if (parcel.readInt() != 0) {
                CurrencyModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            return ProductModel(id, name, price, description, descriptionHtml, images, categories, currencyModel)
        }

        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }

}
