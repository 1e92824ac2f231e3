/*
 * Carries the URL returned for one uploaded image.
 */
package com.obdatro.bayaandroid.data.models

data class SingleImageUploadResponseModel(
    val url: String
)
