/*
 * Shows one image twice through Glide, once as is and once circle-cropped, so the user can choose
 * the frame. A tap on either button records the choice in BasicInfoViewModel and then goes back.
 * That view model is scoped to the host activity, so other fragments there that ask for
 * BasicInfoViewModel read the same instance and see the choice.
 */
package com.obdatro.bayaandroid.features.basics

import com.obdatro.bayaandroid.BaseFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.obdatro.bayaandroid.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ImageFrameFragment: Hilt_ImageFrameFragment() {

    /**
     * activityViewModels returns the activity's instance, so the choice outlives this fragment.
     */
    private val viewModel: BasicInfoViewModel by activityViewModels()

    companion object {
        // Argument key that BasicInformationActivity.showImageFrame fills with the image URI
        // string.
        const val IMAGE_FRAME_URL = "image_frame_url"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_image_frame, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was set at all; without the key, no image loads and
        // neither button gets a listener.
        if (requireArguments().containsKey(IMAGE_FRAME_URL)) {
            val uri = Uri.parse(requireArguments().getString(IMAGE_FRAME_URL))
            Glide
                .with(requireView().findViewById<ImageView>(R.id.no_circle_img))
                .load(uri)
                .into(requireView().findViewById<ImageView>(R.id.no_circle_img))

            // The same URI loads again with a CircleCrop transform to preview the circular frame.
            Glide
                .with(requireView().findViewById<ImageView>(R.id.circle_img))
                .load(uri)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(requireView().findViewById<ImageView>(R.id.circle_img))

            requireView().findViewById<LinearLayout>(R.id.no_circle_btn).setOnClickListener {
                // The choice is stored before going back, so it is already in the view model when
                // this fragment is removed.
                viewModel.selectImageIsCircle(false)
                activity?.onBackPressed()
            }

            requireView().findViewById<LinearLayout>(R.id.circle_btn).setOnClickListener {
                viewModel.selectImageIsCircle(true)
                activity?.onBackPressed()
            }
        }
    }
}
