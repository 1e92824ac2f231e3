/*
 * Pairs a business id with its image strings; the list is non-null.
 */
package com.obdatro.bayaandroid.models

data class GalleryInfoModel (
    val businessId: Long,
    val images: List<String>
)
