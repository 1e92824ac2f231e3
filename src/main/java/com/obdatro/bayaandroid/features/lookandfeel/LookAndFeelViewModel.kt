/*
 * Backs the website look-and-feel settings screen: on creation it logs a view event, loads the
 * website settings into a State, and then acts on a pending deeplink. The view sends UIEvents into
 * onUIEvent. Each one either emits a one-shot VMEvent, opens another screen through router, or
 * calls a repository method between showProcessing and hideProcessing, after which it publishes a
 * State copied from the latest one. Most copy-based handlers go through nonNullLatestData, so they
 * build on the State that the initial load published. The fields selectedColor and
 * domainVerificationStatus keep the last known server values between events.
 */
package com.obdatro.bayaandroid.features.lookandfeel

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.SupportedLanguages
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.data.models.DomainVerificationStatus
import com.obdatro.bayaandroid.data.models.FontModel
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.toServerLanguage
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import java.util.Locale
import timber.log.Timber

/**
 * The businessId is used for reading settings and for color and language updates, while the webId
 * is used for live status, search, deletion and the delete dialog.
 */
class LookAndFeelViewModel(
    businessAndWebId: BusinessAndWebId,
    private val lookAndFeelRepo: LookAndFeelRepository,
    internal val analyticsUtils: AnalyticsUtils,
    internal val userUtils: UserUtil,
    private val router: Router,
    private val deeplinkRoutingHelper: DeeplinkRoutingHelper,
    private val businessSessionCache: BusinessSessionCache,
    private val subscriptionManager: SubscriptionManager
) : BaseViewModel<LookAndFeelViewModel.State, LookAndFeelViewModel.VMEvent, LookAndFeelViewModel.UIEvent>() {

    /**
     * The whole render model of the screen: currencyString is formatted as "ISO - name", fonts
     * joins the heading, body and bold font names with commas, and customDomain is null when the
     * site has no domain.
     */
    data class State(
        val currencyString: String?,
        val colorString: String,
        val existingLanguage: Locale,
        val customDomain: String?,
        val domainVerificationStatus: DomainVerificationStatus,
        val fonts: String,
        val isPaused: Boolean,
        val isSearchOn: Boolean,
        val isSearchReady: Boolean
    )

    sealed class UIEvent {
        object ClickPickColor: UIEvent()
        object ClickPickLanguage: UIEvent()
        object ClickPickCurrency: UIEvent()
        object ClickDeleteWebsite: UIEvent()
        object ClickCustomerService: UIEvent()
        data class CurrencyPicked(val currency: CurrencyModel): UIEvent()
        data class ClickChangeDomain(val existingDomain: String?): UIEvent()
        data class ColorPicked(val colorInt: Int): UIEvent()
        data class LanguageSelected(val index: Int): UIEvent()
        data class DomainUpdated(val updatedDomain: String?, val updatedVerificationStatus: DomainVerificationStatus?): UIEvent()
        data class FontsUpdated(val bodyFont: FontModel, val headingFont: FontModel, val boldFont: FontModel): UIEvent()
        object ConfirmDeleteWebsite: UIEvent()
        object ClickChangeFonts : UIEvent()
        data class WebsiteLiveStatusSwitchToggled(val isChecked: Boolean): UIEvent()
        data class WebsiteSearchSwitchToggled(val isChecked: Boolean): UIEvent()
    }

    /**
     * One-shot commands for the view; ShowSubscriptionDialog carries a string resource id rather
     * than text.
     */
    sealed class VMEvent {
        data class OpenColorPicker(val existingColor: String): VMEvent()
        data class OpenLanguagePicker(val isSelectedSpanish: Boolean): VMEvent()
        data class ShowDeleteWebsiteDialog(val webId: String): VMEvent()
        data class CloseAfterDeletion(val shortname: String) : VMEvent()
        data class ShowSubscriptionDialog(val message: Int): VMEvent()
        object ScrollToSiteWideSearch : VMEvent()
        object ScrollToCustomDomain : VMEvent()
    }

    private val businessId: Long = businessAndWebId.businessId
    private val webId: String = businessAndWebId.webId

    val vmEvent = SingleLiveEvent<VMEvent>()

    /**
     * This is the color handed to the picker until the settings load or a successful color update
     * replaces it.
     */
    private var selectedColor = "#333333"
    private var domainInstructionUrl =  ""
    /**
     * Overwritten by the settings load and by DomainUpdated events that carry a status, so an
     * update without a status keeps the last known one.
     */
    private var domainVerificationStatus = DomainVerificationStatus.VERIFICATION_IN_PROGRESS
    init {
        bothNotNull(businessId, userUtils.getUserEmail()) { id, email ->
            analyticsUtils.logEvent(AnalyticsEvents.LookAndFeelViewEvent(email, id))
        }
        // Loads all website settings, not just the color, and publishes the first State that the
        // copy-based handlers build on.
        getPrimaryColor()
    }

    override fun onUIEvent(event: UIEvent) = when(event) {
        is UIEvent.ClickPickColor -> {
            bothNotNull(businessId, userUtils.getUserEmail()) { id, email ->
                analyticsUtils.logEvent(AnalyticsEvents.LookAndFeelPickColorClickEvent(email, id))
            }
            nextVmEvent(VMEvent.OpenColorPicker(selectedColor))
        }
        is UIEvent.ColorPicked -> {
            // The mask drops the alpha byte and %06X pads to six hex digits, so 0xFF3366CC becomes
            // "#3366CC" and 0xFF0000FF becomes "#0000FF".
            val stringColor = "#%06X".format((0xFFFFFF and event.colorInt))
            // The save runs asynchronously, and the analytics event below is logged right away
            // whatever the save's outcome.
            updateServerColor(stringColor)
            bothNotNull(businessId, userUtils.getUserEmail()) { id, email ->
                analyticsUtils.logEvent(
                    AnalyticsEvents.LookAndFeelColorPickedEvent(
                        email,
                        id,
                        stringColor
                    )
                )
            }
        }
        is UIEvent.ClickPickLanguage -> {
            // The picker is opened only when a State exists, and it is told whether the current
            // language is Spanish.
            nonNullLatestData { it ->
                nextVmEvent(VMEvent.OpenLanguagePicker(it.existingLanguage == SupportedLanguages.SPANISH))
                bothNotNull(businessId, userUtils.getUserEmail()) { id, email ->
                    analyticsUtils.logEvent(AnalyticsEvents.LookAndFeelPickLanguageClickEvent(email, id))
                }
            }
        }
        is UIEvent.LanguageSelected -> {
            showProcessing(R.string.setting_language)
            // Picker positions 0, 1 and 2 map to English, Simplified Chinese and Spanish; any
            // other index, such as -1 or 3, falls back to English.
            val language = when (event.index) {
                0 -> SupportedLanguages.ENGLISH
                1 -> SupportedLanguages.SIMPLIFIED_CHINESE
                2 -> SupportedLanguages.SPANISH
                else -> SupportedLanguages.ENGLISH
            }
            updateServerLanguage(language)
            bothNotNull(businessId, userUtils.getUserEmail()) { id, email ->
                val languageString = language.toServerLanguage()
                analyticsUtils.logEvent(AnalyticsEvents.LookAndFeelLanguagePickedEvent(email, id, languageString))
            }
        }
        is UIEvent.ClickDeleteWebsite -> nextVmEvent(VMEvent.ShowDeleteWebsiteDialog(webId))
        is UIEvent.ConfirmDeleteWebsite -> deleteWebsite()
        is UIEvent.ClickCustomerService -> router.openCustomerServiceActivity()
        is UIEvent.ClickChangeDomain -> {
            router.openSaveDomainActivity()
        }
        is UIEvent.DomainUpdated -> {
            // A null status leaves the stored one in place, so DomainUpdated(null, null) clears
            // the shown domain but keeps the previous verification status.
            event.updatedVerificationStatus?.let {
                domainVerificationStatus = it
            }
            nextState(nonNullLatestData().copy(customDomain = event.updatedDomain, domainVerificationStatus = domainVerificationStatus))
        }
        is UIEvent.ClickPickCurrency -> {
            router.openCurrencyList()
        }
        is UIEvent.ClickChangeFonts -> {
            router.openFontActivity()
        }
        is UIEvent.FontsUpdated -> {
            val state = nonNullLatestData()
            nextState(state.copy(
                fonts = "${event.headingFont.name}, ${event.bodyFont.name}, ${event.boldFont.name}"
            ))
        }
        is UIEvent.CurrencyPicked -> {
            val state = nonNullLatestData()
            nextState(state.copy(currencyString = "${event.currency.isoCode} - ${event.currency.name}"))
        }
        is UIEvent.WebsiteLiveStatusSwitchToggled -> {
            updateOnlineStatus(event.isChecked)
        }
        is UIEvent.WebsiteSearchSwitchToggled -> {
            // A non-premium user turning search on gets the subscription dialog, and isSearchOn is
            // forced back to false so the switch reverts; premium users, and anyone turning search
            // off, go straight to the server update.
            if(!subscriptionManager.isPremium() && event.isChecked) {
                nextVmEvent(VMEvent.ShowSubscriptionDialog(R.string.web_search_subscription_dialog))
                nonNullLatestData {
                    nextState(it.copy(isSearchOn = false))
                }
            }else {
                updateSearchSwitchStatus(event.isChecked)
            }
        }
    }

    /**
     * Success leaves State untouched because the switch already shows the new value. On failure
     * isPaused is set to isOnline, the opposite of the requested live state, so a failed attempt
     * to go live leaves the site shown as paused.
     */
    private fun updateOnlineStatus(isOnline: Boolean) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            // The repository expects the inverted flag
            val response = lookAndFeelRepo.updateLiveStatus(webId, !isOnline)
            Timber.d("response $response")
            hideProcessing()
        }, {
            it.printStackTrace()
            hideProcessing()
            nonNullLatestData { state ->
                nextState(state.copy(isPaused = isOnline))
            }
        })
    }

    /**
     * As with the live switch, only a failure touches State, setting isSearchOn to !isOn so the
     * switch shows the previous setting again.
     */
    private fun updateSearchSwitchStatus(isOn: Boolean) {
        showProcessing(R.string.saving)
        viewModelCatchingScope( {
            lookAndFeelRepo.updateWebSearchStatus(webId, isOn)
            hideProcessing()
        }, {
            it.printStackTrace()
            hideProcessing()
            nonNullLatestData { state ->
                nextState(state.copy(isSearchOn = !isOn))
            }
        })
    }

    /**
     * On failure only the spinner is hidden, so no State is published and the nonNullLatestData
     * handlers have nothing to build on.
     */
    private fun getPrimaryColor() {
        showProcessing(R.string.playing_magic)
        viewModelCatchingScope({
            val settingsModel = lookAndFeelRepo.getWebsiteSettings(businessId)
            selectedColor = settingsModel.primaryColor
            domainInstructionUrl = settingsModel.customDomainInstructionWebpage
            domainVerificationStatus = settingsModel.domainVerificationStatus
            val state = State(
                currencyString = settingsModel.currency?.let { currency ->
                    "${currency.isoCode} - ${currency.name}"
                },
                colorString = settingsModel.primaryColor,
                existingLanguage = settingsModel.mapLanguageToPhoneLanguage(),
                customDomain = settingsModel.customDomain?.firstOrNull(),
                domainVerificationStatus = settingsModel.domainVerificationStatus,
                fonts = "${settingsModel.font.title.name}, ${settingsModel.font.body.name}, ${settingsModel.font.bold.name}",
                isPaused = settingsModel.isPaused,
                isSearchOn = settingsModel.isSearchOn,
                isSearchReady = settingsModel.isSearchReady
            )
            // The State is published before processDeeplink runs, so deeplink actions that go
            // through onUIEvent find a State in place.
            nextStateSuspend(state)
            hideProcessing()
            processDeeplink()
        }, { e ->
            e.printStackTrace()
            hideProcessing()
        })
    }

    /**
     * Known values either scroll the screen or reuse the same onUIEvent branches as a tap, and any
     * other value, or no value, does nothing.
     */
    private fun processDeeplink() {
        deeplinkRoutingHelper.getValueAndWipe("businessSettingsAction")
            ?.let { deeplinkValue ->
                when (deeplinkValue) {
                    "actionEditDomain" -> nextVmEvent(VMEvent.ScrollToCustomDomain)
                    "actionCurrency" -> onUIEvent(UIEvent.ClickPickCurrency)
                    "actionSiteSearch" -> nextVmEvent(VMEvent.ScrollToSiteWideSearch)
                    "actionDeleteWebsite" -> onUIEvent(UIEvent.ClickDeleteWebsite)
                }
            }
    }

    /**
     * selectedColor and colorString change only after the repository call returns, so a failed
     * save leaves the previous color in both the picker and the State.
     */
    private fun updateServerColor(color: String) {
        showProcessing(R.string.saving)
        viewModelCatchingScope( {
            lookAndFeelRepo.updateSetting(businessId, color)
            selectedColor = color
            val newState = nonNullLatestData().copy(colorString = color)
            nextStateSuspend(newState)
            hideProcessing()
        }, { e ->
            e.printStackTrace()
            hideProcessing()
        })
    }

    /**
     * After a successful save, existingLanguage is set to the chosen locale directly rather than
     * re-read from the server.
     */
    private fun updateServerLanguage(locale: Locale) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            val languageString = locale.toServerLanguage()
            lookAndFeelRepo.updateSetting(businessId, languageCode = languageString)
            val newState = nonNullLatestData().copy(existingLanguage = locale)
            nextStateSuspend(newState)
            hideProcessing()
        }, { e ->
            e.printStackTrace()
            hideProcessing()
        })
    }

    /**
     * On success the cached business details are reset before CloseAfterDeletion is emitted with
     * the webId. On failure only the spinner is hidden and the screen stays open.
     */
    private fun deleteWebsite() {
        showProcessing(R.string.deleting_website)
        viewModelCatchingScope({
            lookAndFeelRepo.deleteWebsite(webId)
            hideProcessing()
            businessSessionCache.resetBusinessDetails()
            nextVmEvent(VMEvent.CloseAfterDeletion(webId))
        }, { e ->
            e.printStackTrace()
            hideProcessing()
        })
    }

}
