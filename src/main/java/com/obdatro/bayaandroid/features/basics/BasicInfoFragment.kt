/*
 * Edits a business's basic info: name, subtitle, logo, and mobile and desktop background images.
 * The view model behind it is shared with the host activity. onViewCreated binds the view model,
 * starts the observers and wires the click listeners. The observers push view-model state into the
 * views and turn close-check signals and events into dialogs, saves or finishing the activity.
 * Each image pick records its target slot in pickingImage, and imageCropResponse later sends the
 * cropped bitmap to that slot.
 */
package com.obdatro.bayaandroid.features.basics

import android.app.Activity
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
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.CloseConfirm
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.databinding.FragmentBasicInfoBinding
import com.obdatro.bayaandroid.features.type.BusinessTypeFragment
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.enableBackClick
import com.obdatro.bayaandroid.utils.loadCirclePic
import com.obdatro.bayaandroid.utils.loadRoundedCornerPic
import com.obdatro.bayaandroid.utils.setTextIfNotNull
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import com.obdatro.bayaandroid.utils.startImageCropper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint(BaseFragment::class)
class BasicInfoFragment : Hilt_BasicInfoFragment() {
    private lateinit var binding: FragmentBasicInfoBinding

    // 100 = logo, 101 = mobile background, 102 = desktop background
    private var pickingImage = 100
    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment's view and is shared with anything else in that activity that requests the same
     * type.
     */
    val viewModel: BasicInfoViewModel by activityViewModels()
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the slot after recreation so a crop result that arrives later still lands in
        // the right place. For example, tapping the desktop background button stores 102, and
        // after recreation the crop goes to the desktop branch rather than the default 100 (logo).
        savedInstanceState?.let { pickingImage = it.getInt(KEY_PICKING_IMAGE, pickingImage) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads back.
        outState.putInt(KEY_PICKING_IMAGE, pickingImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding; onViewCreated runs after this and relies on it being set.
        binding = FragmentBasicInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        enableBackClick(toolbar, activity)
        toolbar.title = toolbar.resources.getString(R.string.basic_info_title)

        // The view model is handed to the data-binding layout before the observers start, so
        // layout expressions can read it from the first emission.
        binding.vm = viewModel
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again each time the view is recreated.
        observeData()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        requireView().findViewById<SaveButton>(R.id.save_button)
            .setOnClickListener { onSaveClick() }

        requireView().findViewById<GeneralActionButton>(R.id.pick_image_button).setOnClickListener {
            viewModel.selectLogo()
            // The slot is set here, before the picker opens, because imageCropResponse reads it
            // only when the crop comes back.
            pickingImage = 100
            pickImage(true)
        }

        requireView().findViewById<GeneralActionButton>(R.id.pick_bg_button).setOnClickListener {
            viewModel.selectBg()
            pickingImage = 101
            // Mobile background follows the logo flow but passes extra arguments, including a
            // message asking the user to crop for the phone.
            pickImage(
                true,
                true,
                it.context.resources.getString(R.string.crop_for_phone_message)
            )
        }

        requireView().findViewById<GeneralActionButton>(R.id.pick_desktop_bg_button)
            .setOnClickListener {
                viewModel.selectBg()
                pickingImage = 102
                // The desktop pick differs from the mobile one only in its first argument and its
                // crop message; both tell the view model selectBg.
                pickImage(
                    false,
                    true,
                    requireView().findViewById<ImageView>(R.id.business_bg_mobile_field).context.resources.getString(
                        R.string.crop_for_desktop_message
                    )
                )
            }

        requireView().findViewById<Switch>(R.id.logo_circle_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                viewModel.toggleImageIsCircle(isChecked)
            }

        requireView().findViewById<EditTextWithIcon>(R.id.business_type_field)
            .setEditTextClick {
                viewModel.changeBusinessTypeClick()
            }
    }

    /**
     * Shows the saving overlay first, then reads the current name and subtitle text and passes
     * both to saveBasicInfo. This fragment passes closeAfterFinish as true only from the
     * confirm-save dialog.
     */
    internal fun onSaveClick(closeAfterFinish: Boolean = false) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        val businessName = requireView().findViewById<EditTextWithIcon>(R.id.business_name_field).text
        val businessSubtitle = requireView().findViewById<EditTextWithIcon>(R.id.business_subtitle_field).text
        viewModel.saveBasicInfo(businessName, businessSubtitle, closeAfterFinish)
    }

    private fun observeData() {
        // Refills the text fields and images from the loaded info. Each image loads only when its
        // string is non-null, so a missing image leaves whatever the view already showed.
        viewModel.mBasicInfoBodyLiveData.observe(viewLifecycleOwner) { basicInfo ->
            requireView().findViewById<EditTextWithIcon>(R.id.business_name_field).setTextIfNotNull(basicInfo.businessName)
            requireView().findViewById<EditTextWithIcon>(R.id.business_subtitle_field).setTextIfNotNull(basicInfo.businessSubtitle)

            basicInfo.logo?.let {
                setLogo(basicInfo.logoImageCircle, it)
            }

            basicInfo.backgroundImage?.let {
                requireView().findViewById<ImageView>(R.id.business_bg_mobile_field).loadRoundedCornerPic(it)
            }

            basicInfo.desktopBackgroundImage?.let {
                requireView().findViewById<ImageView>(R.id.business_bg_desktop_field).loadRoundedCornerPic(it)
            }
        }

        // Logo changes use the current flag from mSelectedLogoIsCircle, not logoImageCircle from
        // the basic-info body.
        viewModel.mLogoLiveData.observe(viewLifecycleOwner) {
            setLogo(viewModel.mSelectedLogoIsCircle.get(), it)
        }

        // Drives closing. ASK shows the save prompt, CHECK_VALUE sends the current field texts to
        // checkValues so the view model can decide again, and any other value finishes the
        // activity.
        viewModel.mCheckSaveAction.observe(viewLifecycleOwner) {
            when (it) {
                CloseConfirm.ASK -> {
                    showConfirmSaveDialog {
                        // Yes saves with closeAfterFinish set to true; no finishes the activity
                        // without saving.
                        if (it) onSaveClick(true)
                        else activity?.finish()
                    }
                }
                CloseConfirm.CHECK_VALUE -> viewModel.checkValues(
                    requireView().findViewById<EditTextWithIcon>(R.id.business_name_field).text,
                    requireView().findViewById<EditTextWithIcon>(R.id.business_subtitle_field).text
                )
                else -> activity?.finish()
            }
        }

        viewModel.mBusinessTypeLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<EditTextWithIcon>(R.id.business_type_field).setText(it.name)
        }

        // Keeps the saving overlay visible unless the value is 0, and while it is visible, uses
        // the value as a string resource id for its text. For example, 0 hides it, and any other
        // id shows that string.
        observeData(viewModel.processingResourceLiveData) {
            requireView().findViewById<SavingPageLayout>(R.id.saving_layout).conditionalVisible(
                it == null || it != 0
            )
            if (it == null || it != 0)
                requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(
                    requireView().findViewById<SavingPageLayout>(R.id.saving_layout).context.resources.getString(it!!)
                )
        }

        // The two missing-background dialogs confirm by clicking the matching pick button in code.
        // That reuses the button's listener, so the slot, view-model selection and crop message
        // are set exactly as for a manual tap.
        observeData(viewModel.vmEvent) {
            when (it) {
                is BasicInfoViewModel.VMEvent.ShowDesktopBackgroundDialog -> showOkCancelAlertDialog(
                    ErrorDialogType.GENERIC_DIALOG,
                    requireView().findViewById<SaveButton>(R.id.save_button).context.resources.getString(R.string.no_desktop_background_message),
                    requireView().findViewById<SaveButton>(R.id.save_button).context.resources.getString(R.string.ok)
                ) {
                    requireView().findViewById<GeneralActionButton>(R.id.pick_desktop_bg_button)
                        .performClick()
                }
                is BasicInfoViewModel.VMEvent.ShowMobileBackgroundDialog -> showOkCancelAlertDialog(
                    ErrorDialogType.GENERIC_DIALOG, requireView().findViewById<SaveButton>(R.id.save_button).context.resources.getString(
                        R.string.no_mobile_background_message
                    ),
                    requireView().findViewById<SaveButton>(R.id.save_button).context.resources.getString(R.string.ok)
                ) {
                    requireView().findViewById<GeneralActionButton>(R.id.pick_bg_button)
                        .performClick()
                }
                is BasicInfoViewModel.VMEvent.ShowErrorMessage -> showOkAlertDialog(
                    requireView().findViewById<SaveButton>(R.id.save_button).context.resources.getString(R.string.something_went_wrong_try_again),
                    requireView().findViewById<SaveButton>(R.id.save_button).context.resources.getString(R.string.ok)
                )
            }
        }
    }

    /**
     * Only true gives a circular logo; both false and null fall through to the rounded-corner
     * load.
     */
    private fun setLogo(isCircle: Boolean?, logoStr: String) {
        when (isCircle) {
            true -> requireView().findViewById<ImageView>(R.id.business_logo_field).loadCirclePic(logoStr)
            else -> requireView().findViewById<ImageView>(R.id.business_logo_field).loadRoundedCornerPic(logoStr)
        }
        // Runs after either load, so both shapes leave the view with a transparent background.
        requireView().findViewById<ImageView>(R.id.business_logo_field)
            .setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 10: business type chosen
        if (requestCode == BusinessTypeFragment.SELECT_BUSINESS_TYPE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // If the data, its extras or the parcelable is missing, the safe calls yield null and
            // the current type is kept.
            val selectedType = data?.extras?.getParcelable<BusinessTypeModel>("SELECTED_BUSINESS_TYPE")
            (selectedType as? BusinessTypeModel)?.let {
                viewModel.onBusinessTypeChanged(it)
            }
        }

        // 6: image picked for desktop background, crop it next
        if (requestCode == BaseFragment.PICK_IMAGE_WITHOUT_CROP) {
            // A pick with no data URI does nothing. Otherwise the URI goes straight to the cropper
            // with the desktop message, and the result returns through imageCropResponse, which
            // pickingImage routes.
            data?.data?.let {
                startImageCropper(
                    it,
                    12,
                    5,
                    cropBottomMessage = requireView().findViewById<ImageView>(R.id.business_bg_mobile_field).context.resources.getString(
                        R.string.crop_for_desktop_message
                    )
                )
            }
        }
    }

    /**
     * Receives the crop result and uses pickingImage to choose the slot; values other than 100,
     * 101 and 102 are ignored. The logo branch also hands the cropped URI to the host activity,
     * which must be a BasicInformationActivity or the cast throws. The background branches keep
     * only the scaled-down bitmap in the view model and preview it at once.
     */
    override fun imageCropResponse(uri: Uri, originalUri: Uri, scaledDownBitmap: Bitmap) {
        when (pickingImage) {
            100 -> {
                viewModel.setLogoUri(uri, scaledDownBitmap)
                (activity as BasicInformationActivity).showImageFrame(uri)
            }

            101 -> {
                viewModel.setBgUriMobile(scaledDownBitmap)
                requireView().findViewById<ImageView>(R.id.business_bg_mobile_field).loadRoundedCornerPic(scaledDownBitmap)
            }

            102 -> {
                requireView().findViewById<ImageView>(R.id.business_bg_desktop_field).loadRoundedCornerPic(scaledDownBitmap)
                viewModel.setBgUriDesktop(scaledDownBitmap)
            }
        }
    }

    /**
     * Returning true consumes the back press and leaves the closing decision to the view model's
     * checkBeforeClose.
     */
    override fun onBackPress(): Boolean {
        viewModel.checkBeforeClose()
        return true
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    /**
     * Key under which pickingImage survives in the saved-instance bundle.
     */
    private companion object {
        const val KEY_PICKING_IMAGE = "pickingImage"
    }
}
