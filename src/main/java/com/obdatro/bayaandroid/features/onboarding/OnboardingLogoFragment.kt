/*
 * Runs one onboarding screen that handles either the business logo or the business backgrounds,
 * chosen by the IS_LOGO argument. onViewCreated reads that flag, wires the buttons and shows only
 * the matching container. Cropped images arrive in imageCropResponse, which passes the scaled
 * bitmap to the activity-scoped OnboardingViewModel; that view model's LiveData then drives what
 * the image fields show. The pickingImage field must be set before each background pick so that
 * the result goes to the mobile slot or the desktop slot.
 */
package com.obdatro.bayaandroid.features.onboarding

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.utils.startImageCropper
import com.obdatro.bayaandroid.utils.centerCropLoadImage
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.loadCirclePic
import com.obdatro.bayaandroid.utils.loadRoundedCornerPic
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnboardingLogoFragment: Hilt_OnboardingLogoFragment() {

    companion object {
        /**
         * Argument key read in onViewCreated. When it is true the screen is in logo mode; when it
         * is false or absent, the screen is in background mode.
         */
        const val IS_LOGO = "is-logo"
    }

    /**
     * Scoped to the host activity, so logo and background choices outlive this fragment and are
     * shared with the other onboarding steps.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()
    private var isLogo = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding_logo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to false, which means background mode.
        isLogo = arguments?.getBoolean(IS_LOGO) ?:false

        view.findViewById<ImageView>(R.id.back_icon).setOnClickListener {
            activity?.onBackPressed()
        }

        view.findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            proceed(isLogo)
        }

        view.findViewById<GeneralActionButton>(R.id.skip_button).setOnClickListener {
            proceed(isLogo)
        }
        view.findViewById<GeneralActionButton>(R.id.pick_bg_button).setOnClickListener {
            // Set before picking so imageCropResponse can tell this mobile pick apart from a
            // desktop pick.
            pickingImage = 101
            pickImage(true, true, "Crop how your background will look on a phone")
        }

        view.findViewById<GeneralActionButton>(R.id.pick_desktop_bg_button).setOnClickListener {
            pickingImage = 102
            // The message string is looked up through this image field's context, so the view must
            // already be inflated.
            pickImage(false, true, view.findViewById<ImageView>(R.id.business_bg_mobile_field).context.resources.getString(R.string.crop_for_desktop_message))

        }

        view.findViewById<GeneralActionButton>(R.id.pick_image_button).setOnClickListener {
            // No pickingImage is set here, because in logo mode imageCropResponse checks isLogo
            // first and never reads pickingImage.
            pickImage(true)
        }

        view.findViewById<Switch>(R.id.logo_circle_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.logoCircleToggle(isChecked)
        }

        // Runs after inflation because showHideContainers uses requireView().
        showHideContainers(isLogo)
        observeData()

    }

    private fun observeData() {

        observeData(viewModel.onboardingBgLiveData) {
            // Each background is loaded only when it is non-null, so an unset slot keeps whatever
            // the layout already shows.
            if (it.mobileBackground != null) {
                requireView().findViewById<ImageView>(R.id.business_bg_mobile_field).loadRoundedCornerPic(it.mobileBackground!!)
            }
            if (it.desktopBackground != null) {
                requireView().findViewById<ImageView>(R.id.business_bg_desktop_field).loadRoundedCornerPic(it.desktopBackground!!)
            }
        }

        observeData(viewModel.onboardingLogoLiveData) {
            if (it.isCircle) {
                requireView().findViewById<ImageView>(R.id.business_logo_field).loadCirclePic(it.uri.toString())
            } else {
                requireView().findViewById<ImageView>(R.id.business_logo_field).centerCropLoadImage(it.uri.toString())
            }
            // Clears the field's background after loading, so it does not show behind a circular
            // or cropped logo.
            requireView().findViewById<ImageView>(R.id.business_logo_field).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun proceed(isLogo: Boolean) {
            if (isLogo) {
                viewModel.saveLogo()
            } else {
                viewModel.saveBg()
            }
    }

    private fun showHideContainers(isLogo: Boolean) {
        if (isLogo) {
            requireView().findViewById<TextView>(R.id.header_company_name).text = resources.getString(R.string.onboarding_have_a_logo)
            requireView().findViewById<ConstraintLayout>(R.id.background_container).hide()
            requireView().findViewById<ConstraintLayout>(R.id.logo_container).show()
        } else {
            requireView().findViewById<TextView>(R.id.header_company_name).text = resources.getString(R.string.onboarding_add_a_background)
            requireView().findViewById<ConstraintLayout>(R.id.background_container).show()
            requireView().findViewById<ConstraintLayout>(R.id.logo_container).hide()
        }
    }

    // 101: mobile background, 102: desktop background
    private var pickingImage = 101
    /**
     * Routes the crop result by mode. In logo mode both the URI and the bitmap go to setLogo. In
     * background mode, pickingImage 101 fills the mobile slot and any other value fills the
     * desktop slot; each bitmap goes to the view model and is also drawn straight into its field.
     */
    override fun imageCropResponse(uri: Uri, originalUri: Uri, scaledDownBitmap: Bitmap) {
        super.imageCropResponse(uri, originalUri, scaledDownBitmap)
        if (isLogo) {
            viewModel.setLogo(uri, scaledDownBitmap)
        } else {
                if (pickingImage == 101) {
                    viewModel.setBg(scaledDownBitmap)
                    requireView().findViewById<ImageView>(R.id.business_bg_mobile_field).loadRoundedCornerPic(scaledDownBitmap)
                } else {
                    requireView().findViewById<ImageView>(R.id.business_bg_desktop_field).loadRoundedCornerPic(scaledDownBitmap)
                    viewModel.setDesktopBg(scaledDownBitmap)
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only this request code. A null intent or a null data URI is ignored, so no
        // cropper opens.
        if (requestCode == BaseFragment.PICK_IMAGE_WITHOUT_CROP) {
            val imageUri = data?.data
            if (imageUri != null) {
                startImageCropper(imageUri, 12, 5, cropBottomMessage = requireView().findViewById<ImageView>(R.id.business_bg_mobile_field).context.resources.getString(R.string.crop_for_desktop_message))
            }
        }
    }


}
