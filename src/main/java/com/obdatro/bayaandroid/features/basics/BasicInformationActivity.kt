/*
 * Hosts the basic-information screen in a fragment container, forwards activity results to that
 * fragment, and on request adds an image-frame fragment for a given image URI.
 */
package com.obdatro.bayaandroid.features.basics

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import com.obdatro.bayaandroid.FragmentContainerActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class BasicInformationActivity : Hilt_BasicInformationActivity() {

    private val imageFrameFragment by lazy { ImageFrameFragment() }
    /**
     * Kept as a field so onActivityResult forwards results to the same instance that onCreate
     * added.
     */
    private val basicInfoFragment = BasicInfoFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addFragment(basicInfoFragment)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard starts hidden each time the screen comes back.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        basicInfoFragment.onActivityResult(requestCode, resultCode, data)
    }


    fun showImageFrame(imgUri: Uri) {
        // The URI is passed as a string under IMAGE_FRAME_URL, and ImageFrameFragment parses it
        // back.
        imageFrameFragment.arguments = Bundle().apply {
            putString(ImageFrameFragment.IMAGE_FRAME_URL, imgUri.toString())
        }
        addFragment(imageFrameFragment)
    }
}
