/*
 * Gallery entries form a closed set: plain images, YouTube items that add a video URL, and an
 * Unknown case.
 */
package com.obdatro.bayaandroid.data.models

import com.squareup.moshi.Json

sealed class GalleryImageModel {

    data class ImageGalleryDisplayModel(
        val image: String,
        @Json(name = "type") val type: GalleryDisplayType,
        val id: Int
    ) : GalleryImageModel()

    data class YoutubeGalleryDisplayModel(
        val image: String,
        @Json(name = "type") val type: GalleryDisplayType,
        val id: Int,
        val videoUrl: String
    ) : GalleryImageModel()

    /**
     * It carries no data, so one shared instance serves every use.
     */
    object Unknown : GalleryImageModel()

}
