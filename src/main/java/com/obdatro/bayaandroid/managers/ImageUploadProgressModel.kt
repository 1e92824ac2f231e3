/*
 * Snapshot of a multi-image upload: latest index, URLs so far, rounded percent and a done flag.
 */
package com.obdatro.bayaandroid.managers

data class ImageUploadProgressModel(
    val lastUploadedIndex: Int,
    val urlList: List<String>,
    val progress: Int,
    val isDone: Boolean,
)
