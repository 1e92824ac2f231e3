/*
 * Runs a multi-step flow that creates a business, moving forward through Title, Language,
 * Currency, Logo, Background, BusinessType and Block. The UI watches onboardingStepLiveData and
 * calls the save and select methods, which check input and advance the step, while onBackPress
 * walks the same order backwards. Business types and currencies are loaded once at start into
 * "original" lists that the filter methods copy from; the chosen type id and currency code are
 * kept apart so they survive refiltering. Logo and background bitmaps are held here with colour
 * palettes taken from them. initialiseBusiness uploads the images first, then sends one request
 * built from everything collected, and errors are shown as string resource ids on
 * onboardingTitleErrorLiveData.
 */
package com.obdatro.bayaandroid.features.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.SupportedLanguages
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.data.models.CurrencyDisplayModel
import com.obdatro.bayaandroid.data.models.InitialiseRequestModel
import com.obdatro.bayaandroid.data.models.WebIdCheckStatusType
import com.obdatro.bayaandroid.models.BusinessImagesModel
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.models.ColorModel
import com.obdatro.bayaandroid.models.PickBackgroundModel
import com.obdatro.bayaandroid.repositories.BasicRepository
import com.obdatro.bayaandroid.repositories.CurrencyRepository
import com.obdatro.bayaandroid.repositories.StaticListRepository
import com.obdatro.bayaandroid.utils.ColorUtils
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.nonNullValue
import com.obdatro.bayaandroid.utils.toServerLanguage
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.async
import timber.log.Timber

class OnboardingViewModel(
    sharedPreferenceUtils: SharedPreferenceUtils,
    private val userUtil: UserUtil,
    private val basicRepository: BasicRepository,
    staticListRepo: StaticListRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val contextScope: Scope<Context>,
    private val currencyRepository: CurrencyRepository
) :
    BaseViewModel(sharedPreferenceUtils) {
    /**
     * Pairs a picked logo bitmap with its uri and the shape the preview should use; the shape
     * defaults to square.
     */
    data class ImageUIModel(
        val bitmap: Bitmap,
        val uri: Uri,
        val isCircle: Boolean = false
    )

    /**
     * Set from setBg's palette callback and stays null until that callback fires; it goes into the
     * initialise request as it stands.
     */
    var bgPalette: ColorModel? = null
    /**
     * Set from setLogo's palette callback; null until a logo's colours are ready.
     */
    var logoPalette: ColorModel? = null

    /**
     * Holds no value at first, which onBackPress treats as a back press it does not handle.
     */
    val onboardingStepLiveData: MutableLiveData<OnboardingSteps> = MutableLiveData()
    val onboardingTypeLiveData: MutableLiveData<String> = MutableLiveData()
    val onboardingLogoLiveData: MutableLiveData<ImageUIModel> = MutableLiveData()
    val onboardingBgLiveData = MutableLiveData<PickBackgroundModel>()
    /**
     * postValue applies English later on the main thread; initialiseBusiness also falls back to
     * English if the value is still null.
     */
    val onboardingLanguageLiveData: MutableLiveData<Locale> =
        MutableLiveData<Locale>().apply { postValue(SupportedLanguages.ENGLISH) }
    /**
     * One instance holds both mobile and desktop bitmaps; setBg and setDesktopBg change it in
     * place and emit the same object again.
     */
    private val selectedBackground = PickBackgroundModel()

    // Re-emits the current logo with the new shape whenever the flag changes
    private var logoIsCircle: Boolean by Delegates.observable(false) { _, _, newValue ->
        onboardingLogoLiveData.nonNullValue {
            onboardingLogoLiveData.postValue(
                ImageUIModel(
                    it.bitmap,
                    it.uri,
                    newValue
                )
            )
        }
    }

    /**
     * One-shot signal that the business was created, so a re-attached observer does not act on it
     * twice.
     */
    val onboardingBasicSavedEvent = SingleLiveEvent<Boolean>()

    // Data
    var title = ObservableField<String>()
    var subtitle = ObservableField<String>()
    var webId = ObservableField<String>()
    /**
     * Holds a string resource id; saveTitleSubtitle sets 0 to clear an earlier error.
     */
    val onboardingTitleErrorLiveData = MutableLiveData<Int>()
    /**
     * True while the web id check is running; both the success and failure paths reset it.
     */
    var onboardingTitleChecking = ObservableBoolean()
    var type = MutableLiveData<String>()

    /**
     * Filters always start from these full lists, while the LiveData lists hold what is currently
     * shown.
     */
    private val originalBusinessTypeList: ArrayList<BusinessTypeModel> = ArrayList()
    private val originalCurrencyList: MutableList<CurrencyDisplayModel> = ArrayList()
    val businessTypes = MutableLiveData<ArrayList<BusinessTypeModel>>()
    val currencies = MutableLiveData<List<CurrencyDisplayModel>>()
    /**
     * An empty string means nothing is chosen yet; saveBusinessType relies on this.
     */
    private var selectedType = ""
    private var selectedCurrency = ""

    init {
        // Both lists are fetched at the same time with async and then awaited; if either fetch
        // fails, the error block runs instead.
        viewModelCatchingScope(
            {
                val businessTypesAsync = async {
                    staticListRepo.getBusinessTypes()
                }

                val currenciesAsync = async {
                    currencyRepository.getCurrencies()
                }

                val receivedBusinessTypesList = businessTypesAsync.await()
                val receivedCurrencyList = currenciesAsync.await()

                // Makes sure a list exists before the received types are appended to it.
                if (businessTypes.value == null) {
                    businessTypes.value = ArrayList()
                }

                businessTypes.value?.addAll(receivedBusinessTypesList)
                val currencyDisplayList =
                    receivedCurrencyList.map { CurrencyDisplayModel(it, false) }
                currencies.value = currencyDisplayList

                // The originals are filled only on success, so after a failed load the filters
                // have nothing to show.
                originalBusinessTypeList.addAll(receivedBusinessTypesList)
                originalCurrencyList.addAll(currencyDisplayList)
            },
            {
                Timber.d("something is wrong")
                onboardingTitleErrorLiveData.value = R.string.something_went_wrong_try_again
                // Empty lists still reach the pickers, so their loading overlays are hidden.
                if (businessTypes.value == null) businessTypes.value = ArrayList()
                if (currencies.value == null) currencies.value = emptyList()
            })
    }

    fun onboardingTitleLoad() {
        analyticsUtils.logEvent(AnalyticsEvents.OnboardingBasicViewEvent)
    }

    fun onboardingLanguageLoad() {
        analyticsUtils.logEvent(AnalyticsEvents.OnboardingLanguageViewEvent)
    }

    fun onboardingBusinessListLoad() {
        analyticsUtils.logEvent(AnalyticsEvents.OnboardingBusinessTypeViewEvent)
    }

    fun saveLanguage(locale: Locale) {
        // Stores the chosen locale and moves on to the currency step.
        onboardingLanguageLiveData.value = locale
        onboardingStepLiveData.value = OnboardingSteps.OnboardingCurrency
    }

    fun saveTitleSubtitle(
        inputTitle: String,
        inputSubtitle: String,
        inputWebId: String
    ) {
        // Locale.ROOT keeps the lowercasing the same on any device locale; this lowercase form is
        // both checked and stored.
        val lcWebId = inputWebId.toLowerCase(Locale.ROOT)
        // Clears any earlier error before the checks run.
        onboardingTitleErrorLiveData.value = 0

        // A title or subtitle made only of whitespace counts as empty, e.g. "  " gives the
        // business name message, while the web id is checked as typed.
        when {
            inputTitle.trim().isEmpty() -> {
                onboardingTitleErrorLiveData.value = R.string.tell_business_name_message
                return
            }
            inputSubtitle.trim().isEmpty() -> {
                onboardingTitleErrorLiveData.value = R.string.tell_business_description_message
                return
            }
            inputWebId.isEmpty() -> {
                onboardingTitleErrorLiveData.value = R.string.tell_business_url_message
            }
            else -> {
                onboardingTitleChecking.set(true)
                viewModelCatchingScope(
                    {
                        val checkStatus = basicRepository.checkWebId(lcWebId)
                        onboardingTitleChecking.set(false)
                        // Only OK stores the values and moves on; the other statuses leave title,
                        // subtitle and webId as they were.
                        when (checkStatus.status) {
                            WebIdCheckStatusType.OK -> {
                                title.set(inputTitle)
                                subtitle.set(inputSubtitle)
                                webId.set(lcWebId)
                                onboardingStepLiveData.value = OnboardingSteps.OnboardingLanguage
                                // Emits the full business type list, with selection marks, ready
                                // for when the picker is reached.
                                filterBusinessTypes("")
                            }
                            WebIdCheckStatusType.NOT_ALLOWED -> {
                                onboardingTitleErrorLiveData.value =
                                    R.string.url_not_allowed_message
                            }
                            WebIdCheckStatusType.NOT_AVAILABLE -> {
                                onboardingTitleErrorLiveData.value = R.string.url_taken_message
                            }
                        }
                    },
                    {
                        onboardingTitleChecking.set(false)
                        onboardingTitleErrorLiveData.value =
                            R.string.something_went_wrong_try_again
                    }
                )
            }
        }
    }

    fun setLogo(
        uri: Uri,
        bitmap: Bitmap
    ) {
        // The preview appears at once in the current shape, before the palette is ready.
        onboardingLogoLiveData.postValue(ImageUIModel(bitmap, uri, logoIsCircle))

        // Colours arrive through a callback, so logoPalette keeps its earlier value until
        // onColorsReady runs.
        ColorUtils.getColorsFromBitmap(bitmap, object :
            ColorUtils.ColorPaletteCallback {
            override fun onColorsReady(
                darkVibrant: String,
                darkMuted: String,
                lightVibrant: String,
                vibrant: String
            ) {
                logoPalette = ColorModel(
                    darkVibrant,
                    darkMuted,
                    vibrant,
                    lightVibrant
                )
            }
        })
    }

    fun setBg(bitmap: Bitmap) {
        // Only the mobile background feeds bgPalette; setDesktopBg does not take colours.
        selectedBackground.mobileBackground = bitmap
        onboardingBgLiveData.value = selectedBackground

        ColorUtils.getColorsFromBitmap(bitmap, object : ColorUtils.ColorPaletteCallback {
            override fun onColorsReady(
                darkVibrant: String,
                darkMuted: String,
                lightVibrant: String,
                vibrant: String
            ) {
                bgPalette = ColorModel(
                    darkVibrant,
                    darkMuted,
                    vibrant,
                    lightVibrant
                )
            }
        })
    }

    fun setDesktopBg(bitmap: Bitmap) {
        // Replaces only the desktop bitmap and emits the shared model again.
        selectedBackground.desktopBackground = bitmap
        onboardingBgLiveData.value = selectedBackground

    }

    fun saveLogo() {
        onboardingStepLiveData.value = OnboardingSteps.OnboardingBackground
    }

    fun saveBg() {
        onboardingStepLiveData.value = OnboardingSteps.OnboardingBusinessType
    }

    fun logoCircleToggle(isCircle: Boolean) {
        // Assigning this runs the observable delegate, which posts the current logo again in the
        // new shape; with no logo, nothing is emitted.
        logoIsCircle = isCircle
    }

    /**
     * pos indexes the list on screen, which may be filtered. Flags are cleared on all originals
     * because the filtered list shares the same objects. The list is then set again so observers
     * are notified.
     */
    fun selectBusinessType(pos: Int) {
        businessTypes.nonNullValue {
            selectedType = it[pos].id
            onboardingTypeLiveData.value = selectedType
            originalBusinessTypeList.forEach { businessType -> businessType.selected = false }
            it[pos].selected = true
            businessTypes.value = it
        }
    }

    /**
     * Matches names by case-sensitive substring, e.g. "Caf" matches "Cafe" but "caf" does not;
     * empty text returns every type.
     */
    fun filterBusinessTypes(text: String) {
        val filteredBusinessTypes = ArrayList<BusinessTypeModel>()
        if (text.isEmpty()) {
            filteredBusinessTypes.addAll(originalBusinessTypeList)
        } else {
            originalBusinessTypeList.forEach {
                if (it.name.contains(text)) {
                    filteredBusinessTypes.add(it)
                }
            }
        }

        // Rewrites the flags on the shared objects so the chosen type stays marked after
        // filtering.
        if (selectedType.isNotEmpty()) {
            filteredBusinessTypes.forEach { it.selected = it.id == selectedType }
        }

        businessTypes.value = filteredBusinessTypes
    }

    /**
     * Matches name, ISO code or symbol, ignoring case, so "usd" finds "USD".
     */
    fun filterCurrencies(text: String) {
        val filteredCurrencies = originalCurrencyList.filter {
            it.currencyModel.name.contains(text, ignoreCase = true) ||
                    it.currencyModel.isoCode.contains(text, ignoreCase = true) ||
                    it.currencyModel.symbol.contains(text, ignoreCase = true)
        }.map {
            // With no selection the stored models, all unselected, are reused; otherwise new
            // models mark only the one whose isoCode equals selectedCurrency.
            if (selectedCurrency.isBlank()) {
                it
            } else {
                CurrencyDisplayModel(
                    it.currencyModel,
                    selectedCurrency == it.currencyModel.isoCode
                )
            }
        }

        currencies.value = filteredCurrencies
    }

    fun saveBusinessType() {
        // Without a chosen type the step does not change and no message is shown.
        if (selectedType.isNotEmpty()) {
            onboardingStepLiveData.value = OnboardingSteps.OnboardingBlock
        }
    }

    fun saveCurrency() {
        // Advances whether or not a currency was chosen, so selectedCurrency may still be empty
        // when the request is sent.
        onboardingStepLiveData.value = OnboardingSteps.OnboardingLogo
    }

    /**
     * pos indexes the list on screen; the models are rebuilt so exactly one of them is selected.
     */
    fun selectCurrency(pos: Int) {
        currencies.nonNullValue {
            this.selectedCurrency = it[pos].currencyModel.isoCode
            currencies.value = it.mapIndexed { index, currencyDisplayModel ->
                CurrencyDisplayModel(
                    currencyDisplayModel.currencyModel,
                    index == pos
                )
            }
        }
    }

    /**
     * With no logo and no background selected, nothing is uploaded and the callback runs at once
     * with a null images model and a null alpha flag.
     */
    private fun uploadLogoAndBg(done: (BusinessImagesModel?, Boolean?) -> Unit) {
        if (selectedBackground.isEmpty() && onboardingLogoLiveData.value == null) {
            done(null, null)
        } else {
            // Shows the uploading message; the failure path hides it, while on success the
            // callback posts the next message.
            processingResourceLiveData.postValue(R.string.uploading_new_images)
            viewModelCatchingScope(
                {
                    // Gets the context for the upload from contextScope.
                    val context = contextScope.latestNotNull()
                    val businessImages = basicRepository.uploadBusinessImages(
                        context,
                        onboardingLogoLiveData.value?.bitmap,
                        selectedBackground.mobileBackground,
                        selectedBackground.desktopBackground
                    )
                    // The alpha flag comes only from the logo bitmap and is null when there is no
                    // logo.
                    done(
                        businessImages,
                        onboardingLogoLiveData.value?.bitmap?.hasAlpha()
                    )
                },
                {
                    it.printStackTrace()
                    onboardingTitleErrorLiveData.value = R.string.something_went_wrong_try_again
                    hideProcessing()
                }
            )
        }
    }

    /**
     * Returns false when there is no step or at the first step, so the caller handles back itself;
     * otherwise it moves one step back and returns true, the reverse of the forward order.
     */
    fun onBackPress(): Boolean {
        when (onboardingStepLiveData.value ?: return false) {
            is OnboardingSteps.OnboardingTitle -> return false
            is OnboardingSteps.OnboardingLanguage -> {
                onboardingStepLiveData.value = OnboardingSteps.OnboardingTitle
            }
            is OnboardingSteps.OnboardingCurrency -> {
                onboardingStepLiveData.value = OnboardingSteps.OnboardingLanguage
            }
            is OnboardingSteps.OnboardingLogo -> {
                onboardingStepLiveData.value = OnboardingSteps.OnboardingCurrency
            }
            is OnboardingSteps.OnboardingBackground -> {
                onboardingStepLiveData.value = OnboardingSteps.OnboardingLogo
            }
            is OnboardingSteps.OnboardingBusinessType -> {
                onboardingStepLiveData.value = OnboardingSteps.OnboardingBackground
            }
            is OnboardingSteps.OnboardingBlock -> {
                onboardingStepLiveData.value = OnboardingSteps.OnboardingBusinessType
            }
        }
        return true
    }

    fun initialiseBusiness(blocks: List<String>) {
        // Without a user email nothing happens and no error is shown.
        val email = userUtil.getUserEmail()
        if (email != null) {
            // The request is built only after the upload finishes, or at once when there are no
            // images.
            uploadLogoAndBg { businessImageModel, hasAlpha ->
                processingResourceLiveData.postValue(R.string.saving)
                // These values are set only by a successful web id check, so this passes only
                // after the title step has succeeded.
                if (title.get() != null && subtitle.get() != null && webId.get() != null) {
                    val titleValue = requireNotNull(title.get())
                    val subtitleValue = requireNotNull(subtitle.get())
                    val webIdValue = requireNotNull(webId.get())

                    analyticsUtils.logEvent(
                        AnalyticsEvents.OnboardingSaveEvent(
                            titleValue,
                            subtitleValue,
                            webIdValue
                        )
                    )

                    // Falls back to English when no locale has been stored.
                    val locale = onboardingLanguageLiveData.value ?: Locale.ENGLISH
                    val language = locale.toServerLanguage()
                    val requestModel = InitialiseRequestModel(
                        email,
                        titleValue,
                        selectedType,
                        subtitleValue,
                        webIdValue,
                        businessImageModel?.background,
                        businessImageModel?.desktopBackground,
                        businessImageModel?.backgroundParams,
                        businessImageModel?.desktopBackgroundParams,
                        businessImageModel?.logo,
                        logoPalette,
                        bgPalette,
                        logoIsCircle,
                        businessImageModel?.logoCircle,
                        hasAlpha,
                        language,
                        blocks,
                        selectedCurrency
                    )
                    viewModelCatchingScope(
                        {
                            val response = basicRepository.initialiseBasic(requestModel)
                            // Any error body sends the flow back to the title step. If its text
                            // equals a web id status name, the matching url message is shown;
                            // other text shows no message.
                            if (response.errorBody() != null) {
                                val errorMessage = requireNotNull(response.errorBody()).string()
                                onboardingStepLiveData.value = OnboardingSteps.OnboardingTitle
                                when (errorMessage) {
                                    WebIdCheckStatusType.NOT_ALLOWED.name -> onboardingTitleErrorLiveData.value =
                                        R.string.url_not_allowed_message
                                    WebIdCheckStatusType.NOT_AVAILABLE.name -> onboardingTitleErrorLiveData.value =
                                        R.string.url_taken_message
                                }
                            } else if (response.body() != null) {
                                // Creation counts as done only when a body is present.
                                onboardingBasicSavedEvent.call()
                            }
                        },
                        {
                            onboardingTitleErrorLiveData.value = R.string.something_went_wrong_try_again
                            hideProcessing()
                        }
                    )
                }
            }
        }
    }
}
