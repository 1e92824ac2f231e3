/*
 * Drives a theme preview screen. handleBundleMap builds the first state from the ThemeModel passed
 * in. Later UI events derive new states from the latest one. The use-state comes from the theme's
 * selected and premium flags and the subscription manager. A "use" tap either routes to the
 * subscription screen or saves the theme through the repository, then marks the theme IN_USE and
 * emits a VM event so the theme list can update.
 */
package com.obdatro.bayaandroid.features.themes

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.features.themes.model.ThemeModel
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.ThemeRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class ThemePreviewViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val themeRepository: ThemeRepository,
    private val subscriptionManager: SubscriptionManager,
    private val router: Router
) :
    BaseViewModel<ThemePreviewViewModel.ThemePreviewState, ThemePreviewViewModel.ThemePreviewVmEvent, ThemePreviewViewModel.ThemePreviewUIEvent>() {

    companion object {
        /**
         * ThemesActivity stores the parcelable ThemeModel under this key, and handleBundleMap
         * reads it back.
         */
        const val THEME_MODEL_KEY = "theme-model-key"
    }

    override fun onUIEvent(event: ThemePreviewUIEvent) {
        when (event) {
            is ThemePreviewUIEvent.WebProgress -> {
                // The progress indicator is dropped once the page is mostly loaded
                if (event.progress > 70) {
                    hideProcessing()
                } else {
                    // For example, progress 40 shows the overlay with 40 percent, while 85 hides
                    // it.
                    showProcessingWithPercentage(R.string.loading_progress, event.progress)
                }
            }
            is ThemePreviewUIEvent.SubscriptionUpdated -> {
                nonNullLatestData { currentState ->
                    nextState(
                        ThemePreviewState(
                            currentState.data,
                            when {
                                // IN_USE is kept even if the subscription lapses. A premium theme
                                // in SUBSCRIBE moves to USE once the subscription manager reports
                                // premium.
                                currentState.useState == ThemeUseState.IN_USE -> ThemeUseState.IN_USE
                                (currentState.data.isPremium && !subscriptionManager.isPremium()) -> ThemeUseState.SUBSCRIBE
                                else -> ThemeUseState.USE
                            }
                        )
                    )
                }
            }
            is ThemePreviewUIEvent.UseThisTap -> {
                nonNullLatestData {
                    // A tap while IN_USE falls to the empty else branch and does nothing.
                    when (it.useState) {
                        ThemeUseState.SUBSCRIBE -> {
                            // No state change happens here; the state moves from SUBSCRIBE only
                            // when a later SubscriptionUpdated event re-derives it.
                            router.openSubscriptionActivity()
                        }
                        ThemeUseState.USE -> {
                            // The overlay is shown before the coroutine starts, so both the
                            // success path and the error path must hide it.
                            showProcessing(R.string.saving)
                            viewModelCatchingScope({
                                themeRepository.saveTheme(
                                    it.data.id,
                                    businessAndWebId.webId
                                )
                                // Runs only after saveTheme returns. If it throws, the exception
                                // is logged, the overlay is hidden and the state stays USE.
                                hideProcessing()
                                nextState(
                                    ThemePreviewState(
                                        it.data,
                                        ThemeUseState.IN_USE
                                    )
                                )
                                // The id and true flag tell the list screen which theme is now
                                // used.
                                nextVmEvent(
                                    ThemePreviewVmEvent.UpdateListState(
                                        it.data.id,
                                        true
                                    )
                                )
                            }, error = { exception ->
                                Timber.e(exception)
                                hideProcessing()
                            })
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        val themeModelObject = bundleMap[THEME_MODEL_KEY]

        // A missing key or a value of another type leaves the state unset.
        if (themeModelObject != null && themeModelObject is ThemeModel) {
            nextState(
                ThemePreviewState(
                    themeModelObject,
                    when {
                        // isSelected is checked first, so an already selected premium theme shows
                        // IN_USE even without a subscription.
                        themeModelObject.isSelected -> ThemeUseState.IN_USE
                        (themeModelObject.isPremium && !subscriptionManager.isPremium()) -> ThemeUseState.SUBSCRIBE
                        else -> ThemeUseState.USE
                    }
                )
            )
        }
    }

    data class ThemePreviewState(val data: ThemeModel, val useState: ThemeUseState)

    sealed class ThemePreviewVmEvent {
        data class UpdateListState(val id: String, val isUsing: Boolean) : ThemePreviewVmEvent()
    }

    sealed class ThemePreviewUIEvent {
        data class WebProgress(val progress: Int) : ThemePreviewUIEvent()
        object SubscriptionUpdated : ThemePreviewUIEvent()
        object UseThisTap : ThemePreviewUIEvent()
    }
}
