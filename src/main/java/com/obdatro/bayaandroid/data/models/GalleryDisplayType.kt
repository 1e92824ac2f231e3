/*
 * Gallery item kinds, which Moshi maps from the JSON strings IMAGE and YOUTUBE.
 */
package com.obdatro.bayaandroid.data.models

import com.squareup.moshi.Json

enum class GalleryDisplayType {
    @Json(name = "IMAGE")
    IMAGE,
    @Json(name = "YOUTUBE")
    YOUTUBE
}
