/*
 * Loads a website's themes, tracks which one is in use and whether the premium banner shows, and
 * turns taps into preview, save or subscription actions. Construction starts fetchThemes, which
 * publishes the first ThemeState. Later events rebuild that state by mapping the current list
 * through nonNullLatestData. Each rebuild gives every theme a selectState from the chosen id and
 * the subscription status. saveTheme also rewrites the shared BusinessCache.themes list so the new
 * selection is seen beyond this screen.
 */
package com.obdatro.bayaandroid.features.themes

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.features.themes.model.ThemeDisplayModel
import com.obdatro.bayaandroid.features.themes.model.ThemeModel
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.ThemeRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class ThemesViewModel(
    businessAndWebId: BusinessAndWebId,
    private val themeRepository: ThemeRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val subscriptionManager: SubscriptionManager,
    private val router: Router,
    private val userUtil: UserUtil,
) : BaseViewModel<ThemesViewModel.ThemeState, ThemesViewModel.ThemeVmEvent, ThemesViewModel.ThemeUIEvent>() {

    /**
     * businessId is used only for analytics and goes through bothNotNull together with the user
     * email, so the selection event is logged only when both are present.
     */
    private val businessId = businessAndWebId.businessId
    /**
     * webId scopes both the theme fetch and the theme save in the repository.
     */
    private val webId = businessAndWebId.webId

    /**
     * Loading starts as soon as the view model is built, so the first state arrives
     * asynchronously; the view event is logged once per instance.
     */
    init {
        fetchThemes()
        analyticsUtils.logEvent(AnalyticsEvents.ThemeViewEvent)
    }

    /**
     * One-shot outputs for the screen; ErrorDialog carries a string resource id, not text.
     */
    sealed class ThemeVmEvent {
        data class OpenThemePreview(val theme: ThemeModel) : ThemeVmEvent()
        data class ErrorDialog(val text: Int) : ThemeVmEvent()
        object Close : ThemeVmEvent()
    }

    /**
     * shouldShowBanner is always set to the inverse of isPremium at the time the state is built.
     */
    data class ThemeState(
        val shouldShowBanner: Boolean,
        val list: List<ThemeDisplayModel>
    )

    /**
     * Inputs from the screen; ListUpdated reports a theme id and whether that theme is now the one
     * in use.
     */
    sealed class ThemeUIEvent {
        object ErrorDialogOkClick : ThemeUIEvent()
        data class ThemePreviewTapped(val theme: ThemeDisplayModel) : ThemeUIEvent()
        data class ThemeApplyTapped(val theme: ThemeDisplayModel) : ThemeUIEvent()
        data class ListUpdated(val id: String, val isUsing: Boolean) : ThemeUIEvent()
        object SubscriptionUpdated : ThemeUIEvent()
        object PremiumBannerClick : ThemeUIEvent()
    }

    override fun onUIEvent(event: ThemeUIEvent) {
        when (event) {
            is ThemeUIEvent.SubscriptionUpdated -> {
                // The selected theme keeps IN_USE and the others are recomputed. For example, a
                // premium theme that is not selected shows SUBSCRIBE for a free user and USE once
                // isPremium turns true.
                nonNullLatestData { state ->
                    val isPremium = subscriptionManager.isPremium()
                    nextState(
                        ThemeState(
                            shouldShowBanner = !isPremium,
                            list = state.list.map { theme ->
                                theme.copy(
                                    isSelected = theme.isSelected,
                                    selectState = when {
                                        theme.isSelected -> ThemeUseState.IN_USE
                                        isPremium -> ThemeUseState.USE
                                        else -> if (theme.isPremium) ThemeUseState.SUBSCRIBE else ThemeUseState.USE
                                    }
                                )
                            }
                        )
                    )
                }
            }
            is ThemeUIEvent.ErrorDialogOkClick -> nextVmEvent(ThemeVmEvent.Close)
            is ThemeUIEvent.ThemePreviewTapped -> {
                // A preview tap logs the same ThemeSelectedEvent as a successful apply, with the
                // previewed theme's id.
                bothNotNull(userUtil.getUserEmail(), businessId) { email, businessIdInternal ->
                    analyticsUtils.logEvent(
                        AnalyticsEvents.ThemeSelectedEvent(
                            email,
                            businessIdInternal,
                            themeId = event.theme.id
                        )
                    )
                }
                nextVmEvent(ThemeVmEvent.OpenThemePreview(event.theme.toThemeModel()))
            }
            is ThemeUIEvent.ThemeApplyTapped -> {
                // Only USE triggers a save. IN_USE falls to the empty branch, so tapping apply on
                // the current theme sends no request.
                when (event.theme.selectState) {
                    ThemeUseState.USE -> saveTheme(themeId = event.theme.id)
                    ThemeUseState.SUBSCRIBE -> router.openSubscriptionActivity()
                    else -> {} // do nothing
                }
            }
            is ThemeUIEvent.ListUpdated -> {
                // Updates with isUsing false are ignored and leave the state unchanged.
                if (event.isUsing) {
                    val isPremium = subscriptionManager.isPremium()
                    nonNullLatestData { state ->
                        nextState(
                            ThemeState(
                                shouldShowBanner = !isPremium,
                                list = state.list.map { theme ->
                                    theme.copy(
                                        isSelected = theme.id == event.id,
                                        selectState =
                                            when {
                                                // The reported id becomes the only selected theme.
                                                // Every other theme loses IN_USE, even if it was
                                                // selected before.
                                                theme.id == event.id -> ThemeUseState.IN_USE
                                                isPremium -> ThemeUseState.USE
                                                else -> if (theme.isPremium) ThemeUseState.SUBSCRIBE else ThemeUseState.USE
                                            }
                                    )
                                }
                            )
                        )
                    }
                }
            }
            is ThemeUIEvent.PremiumBannerClick -> router.openSubscriptionActivity()
        }
    }

    /**
     * The saving indicator is shown before the coroutine starts; the success branch hides it.
     */
    private fun saveTheme(themeId: String) {
        showProcessing(R.string.saving)
        // The analytics event, state update and cache update run only after saveTheme returns. A
        // thrown error skips all of them; it is logged and the processing indicator is hidden.
        viewModelCatchingScope(
            func = {
                themeRepository.saveTheme(themeId, webId)
                bothNotNull(userUtil.getUserEmail(), businessId) { email, businessIdInternal ->
                    analyticsUtils.logEvent(
                        AnalyticsEvents.ThemeSelectedEvent(
                            email,
                            businessIdInternal,
                            themeId = themeId
                        )
                    )
                }
                hideProcessing()
                val isPremium = subscriptionManager.isPremium()
                nonNullLatestData { state ->
                    nextState(
                        ThemeState(
                            shouldShowBanner = !isPremium,
                            list = state.list.map { theme ->
                                theme.copy(
                                    isSelected = themeId == theme.id,
                                    selectState = when {
                                        // The applied id becomes the only IN_USE theme. Premium
                                        // users get USE on all other themes, and free users get
                                        // SUBSCRIBE on premium ones.
                                        themeId == theme.id -> ThemeUseState.IN_USE
                                        isPremium -> ThemeUseState.USE
                                        else -> if (theme.isPremium) ThemeUseState.SUBSCRIBE else ThemeUseState.USE
                                    }
                                )
                            }
                        )
                    )
                }
                // Update isUsing on all cached themes
                val updatedList = BusinessCache.themes.map { businessTheme ->
                    businessTheme.copy(
                        isSelected = themeId == businessTheme.id
                    )
                }
                BusinessCache.themes.run {
                    // updatedList is built before clear(), because mapping after clearing would
                    // yield an empty list. Clearing and refilling keeps the same list object, so
                    // every holder of BusinessCache.themes sees the new selection.
                    clear()
                    addAll(updatedList)
                }
            },
            error = {
                Timber.e(it)
                hideProcessing()
            }
        )
    }

    private fun fetchThemes() {
        // The loading indicator is hidden only on the success path; the error path emits
        // ErrorDialog instead.
        showProcessing(R.string.loading_dots)
        // State is built from the fetched order, with each item's premium handling derived from
        // isPremium by ThemeDisplayModel.fromThemeModel. On failure, the dialog's OK click leads
        // to ThemeVmEvent.Close through ErrorDialogOkClick.
        viewModelCatchingScope(
            func = {
                val isPremium = subscriptionManager.isPremium()
                val networkThemes = themeRepository.getThemes(webId)
                nextState(
                    ThemeState(
                        shouldShowBanner = !isPremium,
                        list = networkThemes.map { ThemeDisplayModel.fromThemeModel(isPremium, it) }
                    )
                )
                hideProcessing()
            },
            error = {
                nextVmEvent(
                    ThemeVmEvent.ErrorDialog(
                        R.string.delete_website_text
                    )
                )
            }
        )
    }
}
