package com.obdatro.bayaandroid.utils

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Always takes the fragment path, so cropBottomMessage reaches the cropper.
 */
fun Fragment.startImageCropper(uri: Uri, aspectRationX: Int? = null, aspectRationY: Int? = null, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, cropBottomMessage: String? = null) {
    ActivityUtils.startImageCropper(null, this, uri, aspectRationX, aspectRationY, format, cropBottomMessage)
}
