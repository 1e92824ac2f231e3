/*
 * Holds the image strings for a gallery upload in a mutable ArrayList.
 */
package com.obdatro.bayaandroid.data.models

import java.util.ArrayList

data class GalleryUploadImagesModel(
    val images: ArrayList<String>
)
