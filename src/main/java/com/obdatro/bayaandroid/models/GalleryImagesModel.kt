/*
 * Wraps a non-null list of gallery image models as one value.
 */
package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.GalleryImageModel

data class GalleryImagesModel (
    val items: List<GalleryImageModel>
)
