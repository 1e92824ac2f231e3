// Stand-in for android-image-cropper (com.theartofdev.edmodo:android-image-cropper, a fork; not served): the "crop"
// screen (StandInCropImageActivity) has no UI and hands back the picked image uri unchanged.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment

object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203

    internal const val EXTRA_SOURCE = "cropper.stand_in.SOURCE"
    internal const val EXTRA_BOTTOM_MESSAGE = "cropper.stand_in.BOTTOM_MESSAGE"
    internal const val EXTRA_FORMAT = "cropper.stand_in.FORMAT"
    internal const val EXTRA_ASPECT_X = "cropper.stand_in.ASPECT_X"
    internal const val EXTRA_ASPECT_Y = "cropper.stand_in.ASPECT_Y"
    internal const val EXTRA_FIX_ASPECT = "cropper.stand_in.FIX_ASPECT"
    internal const val EXTRA_RESULT_URI = "cropper.stand_in.RESULT_URI"
    internal const val EXTRA_RESULT_ORIGINAL_URI = "cropper.stand_in.RESULT_ORIGINAL_URI"

    @JvmStatic
    fun activity(uri: Uri): ActivityBuilder = ActivityBuilder(uri, null)

    /** [bottomMessage] is the text the fork's crop screen shows under the image. */
    @JvmStatic
    fun activity(uri: Uri, bottomMessage: String?): ActivityBuilder = ActivityBuilder(uri, bottomMessage)

    /** The result in the data of a CROP_IMAGE_ACTIVITY_REQUEST_CODE result. */
    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult {
        val uri: Uri? = data?.getParcelableExtra(EXTRA_RESULT_URI)
        val originalUri: Uri? = data?.getParcelableExtra(EXTRA_RESULT_ORIGINAL_URI)
        // With a null intent, the library's getActivityResult gives null. Here a null intent, or
        // one without both uris, throws IllegalStateException.
        checkNotNull(uri) { "no crop result in the intent" }
        return ActivityResult(checkNotNull(originalUri) { "no crop result in the intent" }, uri)
    }

    class ActivityBuilder internal constructor(private val source: Uri, private val bottomMessage: String?) {
        private var format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        private var aspectRatioX = 1
        private var aspectRatioY = 1
        private var fixAspectRatio = false

        fun setOutputCompressFormat(outputCompressFormat: Bitmap.CompressFormat): ActivityBuilder =
            apply { format = outputCompressFormat }

        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int): ActivityBuilder = apply {
            require(aspectRatioX > 0 && aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
            this.aspectRatioX = aspectRatioX
            this.aspectRatioY = aspectRatioY
            fixAspectRatio = true
        }

        fun setFixAspectRatio(fixAspectRatio: Boolean): ActivityBuilder = apply { this.fixAspectRatio = fixAspectRatio }

        fun start(activity: Activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }

        fun start(context: Context, fragment: Fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }

        private fun getIntent(context: Context): Intent =
            Intent(context, StandInCropImageActivity::class.java)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_BOTTOM_MESSAGE, bottomMessage)
                .putExtra(EXTRA_FORMAT, format.name)
                .putExtra(EXTRA_ASPECT_X, aspectRatioX)
                .putExtra(EXTRA_ASPECT_Y, aspectRatioY)
                .putExtra(EXTRA_FIX_ASPECT, fixAspectRatio)
    }

    class ActivityResult internal constructor(val originalUri: Uri, val uri: Uri)
}
