/*
 * Drives a screen for editing a business's basic info: name, subtitle, business type, logo with
 * its circle flag, and mobile and desktop background images. The init block loads the saved info
 * into mBasicInfoBodyLiveData. The view then feeds picked bitmaps and settings in through the
 * setters, and saveBasicInfo either uploads pending images first or saves directly; both paths end
 * in saveBasicInfoCore. Pending images live in mSelectedLogoBitmap and mSelectedBg until an upload
 * succeeds. checkBeforeClose and checkValues compare that state with the stored body to decide
 * whether closing needs confirmation.
 */
package com.obdatro.bayaandroid.features.basics

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.CloseConfirm
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.data.models.BackgroundParamModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.obdatro.bayaandroid.models.BasicInfoRequestModel
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.models.ColorModel
import com.obdatro.bayaandroid.models.PickBackgroundModel
import com.obdatro.bayaandroid.repositories.BasicRepository
import com.obdatro.bayaandroid.utils.ColorUtils
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class BasicInfoViewModel(
    sharedPreferenceUtils: SharedPreferenceUtils,
    businessAndWebId: BusinessAndWebId,
    private val mBasicRepository: BasicRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val router: Router,
    private val contextScope: Scope<Context>,
    private val businessSessionCache: BusinessSessionCache
) : BaseViewModel(
    sharedPreferenceUtils
) {
    /**
     * Set by the init load, by onBusinessTypeChanged, and read by saveBasicInfoCore and
     * changeBusinessTypeClick.
     */
    var mBusinessTypeLiveData: MutableLiveData<BusinessTypeModel> = MutableLiveData()
    /**
     * Holds the last loaded or saved body; checkValues and the background setters compare against
     * it.
     */
    var mBasicInfoBodyLiveData: MutableLiveData<BasicInfoRequestModel> = MutableLiveData()
    val mCloseImageFrameEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val mLogoLiveData: MutableLiveData<String> = MutableLiveData()
    val mCheckSaveAction: SingleLiveEvent<CloseConfirm> = SingleLiveEvent()

    /**
     * Read once from businessAndWebId and used for both the load and every update call.
     */
    private val businessId = businessAndWebId.businessId
    /**
     * String form of the picked logo's Uri, used only for previews; unlike the bitmap it is not
     * cleared after an upload.
     */
    var mSelectedLogoUri: String? = null
    /**
     * A non-null bitmap means a logo waits to be uploaded; uploadImage sets it back to null once
     * the upload returns.
     */
    private var mSelectedLogoBitmap: Bitmap? = null

    /**
     * Both palettes are only assigned inside palette callbacks and are sent with every save, null
     * until a bitmap has been picked.
     */
    var mSelectedBgPalette: ColorModel? = null
    var mSelectedLogoPalette: ColorModel? = null
    /**
     * Pending mobile and desktop background bitmaps; isChanged() feeds hasNewImage and
     * checkBeforeClose, and clear() runs after an upload.
     */
    private var mSelectedBg: PickBackgroundModel = PickBackgroundModel()
    val mSelectedLogoIsCircle = ObservableBoolean()

    /**
     * One-shot UI requests posted through vmEvent: pick the missing background variant, or show a
     * generic error.
     */
    sealed class VMEvent {
        object ShowDesktopBackgroundDialog : VMEvent()
        object ShowMobileBackgroundDialog : VMEvent()
        object ShowErrorMessage : VMEvent()
    }

    val vmEvent = SingleLiveEvent<VMEvent>()

    init {
        analyticsUtils.logEvent(AnalyticsEvents.BasicViewEvent)
        // The processing resource is a string resource id for the progress message; 0 is posted
        // once the work finishes or fails.
        processingResourceLiveData.postValue(R.string.playing_magic)
        viewModelCatchingScope({
            val basicInfo = mBasicRepository.getBasic(businessId)

            processingResourceLiveData.postValue(0)

            mBasicInfoBodyLiveData.postValue(basicInfo)

            // A missing circle flag in the loaded body counts as not circle.
            mSelectedLogoIsCircle.set(basicInfo.logoImageCircle ?: false)
            // The business type is only posted when the loaded body carries one, so
            // mBusinessTypeLiveData can stay empty.
            basicInfo.businessTypeMap?.let {
                mBusinessTypeLiveData.postValue(it)
            }
        }, {
            it.printStackTrace()
            processingResourceLiveData.postValue(0)
            vmEvent.postValue(VMEvent.ShowErrorMessage)
        })
    }

    fun saveBasicInfo(
        businessName: String?,
        businessSubtitle: String?,
        closeAfterFinish: Boolean = false
    ) {
        analyticsUtils.logEvent(AnalyticsEvents.BasicSaveClickEvent)
        // Any pending logo or background bitmap forces the upload path, which calls
        // saveBasicInfoCore itself with the returned image URLs.
        if (hasNewImage()) {
            // UPLOAD
            processingResourceLiveData.postValue(R.string.uploading_new_images)
            uploadImage(
                businessName,
                businessSubtitle,
                closeAfterFinish
            )
        } else {
            processingResourceLiveData.postValue(R.string.saving_your_stuff)
            // All image arguments are null here because nothing new was uploaded.
            saveBasicInfoCore(businessName, businessSubtitle, null, null, null, null, null, null, null, closeAfterFinish)
        }
    }

    private fun saveBasicInfoCore(
        businessName: String?,
        businessSubtitle: String?,
        bgImage: String?,
        desktopBgImage: String?,
        logoImage: String?,
        circleLogo: String?,
        logoTransparent: Boolean?,
        backgroundParams: BackgroundParamModel?,
        desktopBackgroundParams: BackgroundParamModel?,
        closeAfterFinish: Boolean = false
    ) {
        // This body goes to the repository as is, so image fields are null whenever no new image
        // came back from an upload.
        val body = BasicInfoRequestModel(
            businessId = businessId,
            businessName = businessName,
            businessType = mBusinessTypeLiveData.value?.id,
            backgroundImage = bgImage,
            desktopBackgroundImage = desktopBgImage,
            businessSubtitle = businessSubtitle,
            logo = logoImage,
            logoColors = mSelectedLogoPalette,
            bgColors = mSelectedBgPalette,
            logoImageCircle = mSelectedLogoIsCircle.get(),
            circleLogo = circleLogo,
            logoTransparent = logoTransparent,
            backgroundParams = backgroundParams,
            desktopBackgroundParams = desktopBackgroundParams
        )
        // The stored copy keeps the current images where none were uploaded.
        val stored = mBasicInfoBodyLiveData.value
        // Example: if only a logo was uploaded, bgImage is null, so storedBody keeps the
        // previously stored background while the request body leaves it null.
        val storedBody = body.copy(
            backgroundImage = bgImage ?: stored?.backgroundImage,
            desktopBackgroundImage = desktopBgImage ?: stored?.desktopBackgroundImage,
            logo = logoImage ?: stored?.logo
        )
        viewModelCatchingScope({
            mBasicRepository.updateBasic(businessId, body)
            processingResourceLiveData.postValue(0)
            // Mirrors the saved circle flag into whatever body the LiveData holds when the update
            // returns.
            mBasicInfoBodyLiveData.value?.logoImageCircle = mSelectedLogoIsCircle.get()

            // Only non-null values reach the session cache, so a null field leaves its cached
            // entry untouched.
            businessName?.let { businessSessionCache.setName(it) }
            logoImage?.let { businessSessionCache.setLogo(it) }
            businessSubtitle?.let { businessSessionCache.setSubtitle(it) }

            if (closeAfterFinish) {
                mCheckSaveAction.postValue(CloseConfirm.CLOSE)
            }
        }, {
            it.printStackTrace()
            // After a failed save the stored copy goes back to the last saved texts and circle
            // flag, so checkValues still sees the unsaved changes.
            storedBody.businessName = stored?.businessName
            storedBody.businessSubtitle = stored?.businessSubtitle
            storedBody.logoImageCircle = stored?.logoImageCircle
            processingResourceLiveData.postValue(0)
            vmEvent.postValue(VMEvent.ShowErrorMessage)
        })
        // Uses setValue rather than postValue, which LiveData only allows on the main thread.
        mBasicInfoBodyLiveData.value = storedBody
    }

    /* Setup */

    fun setLogoUri(uri: Uri, bitmap: Bitmap) {
        mSelectedLogoUri = uri.toString()
        mSelectedLogoBitmap = bitmap
        // mSelectedLogoPalette changes only when the callback fires; until then it keeps its
        // previous value.
        ColorUtils.getColorsFromBitmap(
            bitmap,
            object : ColorUtils.ColorPaletteCallback {
                override fun onColorsReady(
                    darkVibrant: String,
                    darkMuted: String,
                    lightVibrant: String,
                    vibrant: String
                ) {
                    mSelectedLogoPalette =
                        ColorModel(
                            darkVibrant = darkVibrant,
                            darkMuted = darkMuted,
                            vibrant = vibrant,
                            lightVibrant = lightVibrant
                        )
                }
            })
        // Posts the Uri string so the view can preview the new logo before it is uploaded.
        mLogoLiveData.postValue(mSelectedLogoUri)
    }

    fun setBgUriMobile(bitmap: Bitmap) {
        mSelectedBg.mobileBackground = bitmap
        ColorUtils.getColorsFromBitmap(
            bitmap,
            object : ColorUtils.ColorPaletteCallback {
                override fun onColorsReady(
                    darkVibrant: String,
                    darkMuted: String,
                    lightVibrant: String,
                    vibrant: String
                ) {
                    mSelectedBgPalette =
                        ColorModel(
                            darkVibrant = darkVibrant,
                            darkMuted = darkMuted,
                            vibrant = vibrant,
                            lightVibrant = lightVibrant
                        )
                }
            })
        // The desktop picker is requested only when neither a pending nor a saved desktop
        // background exists.
        if (mSelectedBg.desktopBackground == null && mBasicInfoBodyLiveData.value?.desktopBackgroundImage == null) {
            vmEvent.postValue(VMEvent.ShowDesktopBackgroundDialog)
        }
    }

    fun setBgUriDesktop(bitmap: Bitmap) {
        mSelectedBg.desktopBackground = bitmap
        // Mirror of setBgUriMobile: asks for a mobile background only when none is pending or
        // saved.
        if (mSelectedBg.mobileBackground == null && mBasicInfoBodyLiveData.value?.backgroundImage == null) {
            vmEvent.postValue(VMEvent.ShowMobileBackgroundDialog)
        }
    }

    /* Action */

    private fun hasNewImage(): Boolean {
        return mSelectedLogoBitmap != null || mSelectedBg.isChanged()
    }

    private fun uploadImage(
        businessName: String?,
        businessSubtitle: String?,
        closeAfterFinish: Boolean = false
    ) {
        // When latest() returns null, the block is skipped and nothing is uploaded or saved.
        contextScope.latest()?.let { context ->
            viewModelCatchingScope({
                val resonse = mBasicRepository.uploadBusinessImages(
                    ctx = context,
                    logo = mSelectedLogoBitmap,
                    bg = mSelectedBg.mobileBackground,
                    desktopBg = mSelectedBg.desktopBackground
                )
                // Read before the bitmap is cleared below; it is null when no logo was uploaded,
                // and that null is passed on as logoTransparent.
                val isTransparentLogo = mSelectedLogoBitmap?.hasAlpha()
                // Clearing the pending images makes hasNewImage false, so a later save does not
                // upload them again.
                mSelectedLogoBitmap = null
                mSelectedBg.clear()

                processingResourceLiveData.postValue(R.string.saving_your_stuff)
                // The repository response supplies the URLs and background params; any image that
                // was not uploaded is kept in storedBody from the earlier value.
                saveBasicInfoCore(
                    businessName = businessName,
                    businessSubtitle = businessSubtitle,
                    bgImage = resonse.background,
                    desktopBgImage = resonse.desktopBackground,
                    logoImage = resonse.logo,
                    circleLogo = resonse.logoCircle,
                    logoTransparent = isTransparentLogo,
                    backgroundParams = resonse.backgroundParams,
                    desktopBackgroundParams = resonse.desktopBackgroundParams,
                    closeAfterFinish = closeAfterFinish
                )
            }, {
                it.printStackTrace()
                processingResourceLiveData.postValue(0)
                vmEvent.postValue(VMEvent.ShowErrorMessage)
            })
        }
    }

    fun toggleImageIsCircle(isOn: Boolean) {
        selectImageIsCircle(isOn)
    }

    /**
     * Setting the flag and closing the frame picker happen first; the logo is then posted again so
     * the view redraws it with the new shape.
     */
    fun selectImageIsCircle(isCircle: Boolean) {
        mSelectedLogoIsCircle.set(isCircle)
        mCloseImageFrameEvent.call()

        // A picked but unsaved logo takes priority over the saved logo; with neither, nothing is
        // posted.
        if (mSelectedLogoUri != null) {
            mLogoLiveData.postValue(mSelectedLogoUri)
        } else if (mBasicInfoBodyLiveData.value?.logo != null) {
            mLogoLiveData.postValue(mBasicInfoBodyLiveData.value!!.logo)
        }
    }

    fun selectLogo() {
        analyticsUtils.logEvent(AnalyticsEvents.SelectLogoEvent)
    }

    fun selectBg() {
        analyticsUtils.logEvent(AnalyticsEvents.SelectBgEvent)
    }

    /**
     * Pending images always need confirmation; otherwise CHECK_VALUE asks the view to call
     * checkValues with its current texts.
     */
    fun checkBeforeClose() {
        if (!mSelectedBg.isChanged() && mSelectedLogoBitmap == null) {
            mCheckSaveAction.postValue(CloseConfirm.CHECK_VALUE)
        } else {
            mCheckSaveAction.postValue(CloseConfirm.ASK)
        }
    }

    /**
     * A null stored name or subtitle counts as an empty string, so an empty field matches a
     * missing value; a null stored circle flag counts as false.
     */
    fun checkValues(businessName: String, businessSubtitle: String) {
        mBasicInfoBodyLiveData.value?.let {
            if ((it.businessName ?: "") != businessName) {
                mCheckSaveAction.postValue(CloseConfirm.ASK)
                return
            } else if ((it.businessSubtitle ?: "") != businessSubtitle ||
                mSelectedLogoIsCircle.get() != (it.logoImageCircle == true)
            ) {
                mCheckSaveAction.postValue(CloseConfirm.ASK)
                return
            }

            mCheckSaveAction.postValue(CloseConfirm.CLOSE)
        }
        // With no loaded body there is nothing to compare, so CLOSE is posted.
        mCheckSaveAction.postValue(CloseConfirm.CLOSE)
    }

    fun changeBusinessTypeClick() {
        // Passes the current type, which is null when none was loaded or chosen.
        router.routeToBusinessTypes(mBusinessTypeLiveData.value)
    }

    fun onBusinessTypeChanged(type: BusinessTypeModel) {
        mBusinessTypeLiveData.postValue(type)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the inherited disposable after the base class has cleaned up.
        disposable.dispose()
    }
}
