/*
 * Drives the About screen: it loads the block's heading and its home and own-page placement into a
 * State, saves heading and placement changes through the repositories, and emits one-shot events
 * telling the view to close, ask to save, open content editing or show the placement dialog.
 * Loading starts only when handleBundleMap supplies the heading. Back, edit-placement and
 * placement-save handling read the latest State through nonNullLatestData, so they depend on
 * getAbout having produced one. Each load or save shows a processing message and hides it on both
 * success and failure.
 */
package com.obdatro.bayaandroid.features.about

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.repositories.AboutRepository
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class AboutSelectionViewModel(
    businessAndWebId: BusinessAndWebId,
    private val analyticsUtils: AnalyticsUtils,
    val titlesRepository: TitlesRepository,
    val repo: AboutRepository
) :
    BaseViewModel<AboutSelectionViewModel.State, AboutSelectionViewModel.AboutVmEvent, AboutSelectionViewModel.AboutUIEvent>() {

    val businessId = businessAndWebId.businessId
    val webId = businessAndWebId.webId

    init {
        analyticsUtils.logEvent(AnalyticsEvents.AboutViewEvent)
    }

    override fun onUIEvent(event: AboutUIEvent) {
        when (event) {
            is AboutUIEvent.OnSavePressed -> saveAboutHeading(event.headingText, false)
            is AboutUIEvent.AskSaveSavePressed -> saveAboutHeading(event.headingText, true)
            is AboutUIEvent.OnBackPressed -> {
                // Ask to save only when the heading was changed
                nonNullLatestData {
                    // The State heading is the last loaded or saved value, so this detects unsaved
                    // edits; a saved "About us" with current text "About" triggers the save
                    // prompt.
                    if (event.headingText != it.headingText) {
                        nextVmEvent(AboutVmEvent.AskSaveDialog)
                    } else {
                        nextVmEvent(AboutVmEvent.Close)
                    }
                }


            }
            is AboutUIEvent.EditContentPressed -> {
                nextVmEvent(AboutVmEvent.OpenEditContent)
            }
            is AboutUIEvent.PlacementUpdated -> savePlacement(event.isHomeSelected, event.isOwnPageSelected)
            is AboutUIEvent.EditPlacementPressed -> {
                nonNullLatestData {
                    nextVmEvent(AboutVmEvent.ShowEditPlacementDialog(it.shouldShowOnHome, it.shouldShowOnOwn))
                }
            }
        }
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        // A missing or non-String "block-title" entry becomes an empty heading, and the State is
        // still built from the repository's placement flags.
        getAbout(bundleMap["block-title"] as? String ?: "")
    }

    private fun savePlacement(shouldShowOnHome: Boolean, shouldShowOnOwn: Boolean) {
        nonNullLatestData {
            // The second lambda is the failure path; it only hides the processing message, so a
            // failed save leaves the State unchanged.
            viewModelCatchingScope({
                showProcessing(R.string.saving)
                repo.saveAboutPlacement(businessId, shouldShowOnHome, shouldShowOnOwn)
                hideProcessing()
                // Here `it` is the State read before the save began, so only the two placement
                // flags change and the heading is kept.
                nextState(it.copy(shouldShowOnHome = shouldShowOnHome, shouldShowOnOwn = shouldShowOnOwn))
            }, { hideProcessing() })
        }

    }

    private fun getAbout(heading: String) {
        showProcessing(R.string.hold_on)
        viewModelCatchingScope({
            val model = repo.getAbout(businessId)
            hideProcessing()
            // The heading comes from the screen arguments, while both placement flags come from
            // the repository model.
            nextState(
                State(
                    heading, model.shouldShowInHomePage, model.shouldShowInOwnPage
                )
            )
        }, {
            hideProcessing()
            Timber.d("handing crash $it")
        })
    }

    private fun saveAboutHeading(headingText: String, closeAfterFinish: Boolean) {
        analyticsUtils.logEvent(AnalyticsEvents.AboutSaveClickEvent)
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            titlesRepository.saveTitle(webId, "about", headingText)
            // The shared title map is updated under the same "about" key sent to the repository,
            // and only after that save returned.
            BusinessCache.blockTitlesMap["about"] = headingText
            hideProcessing()
            nonNullLatestData {
                nextState(State(headingText, it.shouldShowOnHome, it.shouldShowOnOwn))
            }
            // Only the save-prompt path closes, and only after a successful save, so a failure
            // keeps the screen open.
            if (closeAfterFinish) {
                nextVmEvent(AboutVmEvent.Close)
            }


        }) {
            hideProcessing()
            it.printStackTrace()
        }
    }


    sealed class AboutVmEvent {
        object Close : AboutVmEvent()
        object AskSaveDialog : AboutVmEvent()
        object OpenEditContent : AboutVmEvent()
        data class ShowEditPlacementDialog(
            val isHomeSelected: Boolean,
            val isOwnPageSelected: Boolean
        ) : AboutVmEvent()
    }

    sealed class AboutUIEvent {
        data class OnBackPressed(val headingText: String) : AboutUIEvent()
        data class OnSavePressed(val headingText: String) : AboutUIEvent()
        data class AskSaveSavePressed(val headingText: String) : AboutUIEvent()
        object EditContentPressed : AboutUIEvent()
        object EditPlacementPressed : AboutUIEvent()
        data class PlacementUpdated(val isHomeSelected: Boolean, val isOwnPageSelected: Boolean) : AboutUIEvent()

    }


    /**
     * headingText is the baseline that the back-press check compares against the view's current
     * text.
     */
    data class State(
        val headingText: String,
        val shouldShowOnHome: Boolean,
        val shouldShowOnOwn: Boolean
    )
}
