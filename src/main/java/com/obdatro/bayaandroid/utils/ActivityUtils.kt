/*
 * Launches the image-crop screen for an image URI from either an Activity or a Fragment. It
 * applies the output format, and locks the aspect ratio when both ratio sides are given.
 */
package com.obdatro.bayaandroid.utils

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import com.theartofdev.edmodo.cropper.CropImage

class ActivityUtils {

    companion object {
        fun startImageCropper(activity: Activity?, fragment: Fragment?, uri: Uri, aspectRationX: Int? = null, aspectRationY: Int? = null, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, bottomMessage: String? = null) {

            // The activity wins when both are passed. The fragment branch runs only when activity
            // is null, because this block always yields Unit.
            activity?.run {
                val cropActivity = CropImage.activity(uri).setOutputCompressFormat(format)
                if (aspectRationX != null && aspectRationY != null) {
                    cropActivity.setAspectRatio(aspectRationX, aspectRationY)
                            .setFixAspectRatio(true)
                }

                cropActivity.start(this)
            } ?: fragment?.run {
                // A fragment that is not attached to a context starts nothing; bottomMessage is
                // used only on this path.
                if (context != null) {
                    val cropActivity = CropImage.activity(uri, bottomMessage).setOutputCompressFormat(format)
                    if (aspectRationX != null && aspectRationY != null) {
                        cropActivity.setAspectRatio(aspectRationX, aspectRationY)
                                .setFixAspectRatio(true)
                    }

                    cropActivity.start(requireContext(), fragment)
                }
            }
        }
    }

}
