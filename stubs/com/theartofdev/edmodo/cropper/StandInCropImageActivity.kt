// Stand-in for android-image-cropper (com.theartofdev.edmodo:android-image-cropper, a fork; not served): the crop
// screen. It shows nothing and crops nothing: it finishes at once with RESULT_OK, handing back the source uri as
// both the cropped and the original uri (the format and aspect-ratio options in the intent are not applied).
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class StandInCropImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source: Uri? = intent.getParcelableExtra(CropImage.EXTRA_SOURCE)
        if (source == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent()
                .putExtra(CropImage.EXTRA_RESULT_URI, source)
                .putExtra(CropImage.EXTRA_RESULT_ORIGINAL_URI, source))
        }
        finish()
    }
}
