/*
 * Models one product gallery entry as one of three Parcelable variants, and each variant's own
 * CREATOR rebuilds it from an Android Parcel. Every variant writes image, then the name of type,
 * then id, and reads them back in that order. The YouTube variant adds videoId and videoUrl at the
 * end. No subtype marker is written, so a parcel must be read with the CREATOR of the variant that
 * wrote it.
 */
package com.obdatro.bayaandroid.data.models

import android.os.Parcel
import android.os.Parcelable

sealed class ProductImageModelV2 : Parcelable {
    abstract val image : String
    abstract val type : GalleryDisplayType
    abstract val id : String?

    data class ImageDisplayModel(
        override val image: String,
        override val type: GalleryDisplayType = GalleryDisplayType.IMAGE,
        override val id: String?):ProductImageModelV2() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
            // The enum is stored by name so createFromParcel can restore it with valueOf, which
            // throws IllegalArgumentException if the name matches no GalleryDisplayType constant.
            parcel.writeString(type.name)
            // id may be null, and writeString and readString carry the null through unchanged.
            parcel.writeString(id)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageDisplayModel> {
            override fun createFromParcel(parcel: Parcel): ImageDisplayModel {
                // The reads mirror writeToParcel's order. The !! on image and type cannot fail for
                // parcels this class wrote, because both fields are non-null.
                return ImageDisplayModel(
                    image = parcel.readString()!!,
                    type = GalleryDisplayType.valueOf(parcel.readString()!!),
                    id = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ImageDisplayModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * type defaults to YOUTUBE but can be set to any GalleryDisplayType, so code that branches on
     * type instead of on the subclass sees whatever value was passed.
     */
    data class YoutubeDisplayModel(
        override val image: String,
        override val type: GalleryDisplayType = GalleryDisplayType.YOUTUBE,
        override val id: String?,
        val videoId: String,
        val videoUrl: String,
        ):ProductImageModelV2() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
            parcel.writeString(type.name)
            parcel.writeString(id)
            // The two video fields follow the three shared ones, so this layout is longer than
            // ImageDisplayModel's, and neither CREATOR can read the other's parcel.
            parcel.writeString(videoId)
            parcel.writeString(videoUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<YoutubeDisplayModel> {
            override fun createFromParcel(parcel: Parcel): YoutubeDisplayModel {
                return YoutubeDisplayModel(
                    image = parcel.readString()!!,
                    type = GalleryDisplayType.valueOf(parcel.readString()!!),
                    id = parcel.readString(),
                    videoId = parcel.readString()!!,
                    videoUrl = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<YoutubeDisplayModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Every field has a default, so Unknown() builds a fallback entry with type IMAGE and a null
     * id, using the same three-field parcel layout as ImageDisplayModel.
     */
    data class Unknown(
        override val image: String = "",
        override val type: GalleryDisplayType = GalleryDisplayType.IMAGE,
        override val id: String? = null
        ):ProductImageModelV2() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
            parcel.writeString(type.name)
            parcel.writeString(id)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                return Unknown(
                    image = parcel.readString()!!,
                    type = GalleryDisplayType.valueOf(parcel.readString()!!),
                    id = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }

    }
}
