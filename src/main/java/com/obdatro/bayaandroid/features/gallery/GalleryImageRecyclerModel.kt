/*
 * Models the two kinds of gallery entry, plain images and YouTube videos, which share an id and
 * image URL. Both are Parcelable, so lists of them can travel in a Bundle.
 */
package com.obdatro.bayaandroid.features.gallery

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class GalleryImageRecyclerModel : Parcelable {
    abstract val id: Int
    abstract val image: String

    @Parcelize
    data class ImageRecyclerModel(override val image: String, override val id: Int) : GalleryImageRecyclerModel()
    @Parcelize
    data class YoutubeRecyclerModel(override val image: String, override val id: Int, val youtubeVideoId: String) : GalleryImageRecyclerModel()
}
