/*
 * Loads and saves a business's about content, keeping the last loaded or saved HTML as state so
 * that a back press can tell whether edits are unsaved. On creation it logs a view event, shows
 * progress and fetches the content, and a failed fetch closes the screen. Each UI event carries
 * the editor's current content. A save persists it and makes it the new state, and the dialog's
 * save variant also closes afterwards. A back press compares it with the state and emits either a
 * save prompt or a close.
 */
package com.obdatro.bayaandroid.features.about

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.repositories.AboutRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class AboutViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val repo: AboutRepository,
    private val analyticsUtils: AnalyticsUtils
) : BaseViewModel<AboutViewModel.AboutState, AboutViewModel.AboutVmEvent, AboutViewModel.AboutUIEvent>() {

    init {
        analyticsUtils.logEvent(AnalyticsEvents.AboutViewEvent)
        showProcessing(R.string.loading_dots)
        getAbout()
    }

    override fun onUIEvent(event: AboutUIEvent) {
        when(event){

            is AboutUIEvent.OnSavePressed -> saveAbout(event.aboutContent, false)
            is AboutUIEvent.AskSaveSavePressed -> saveAbout(event.aboutContent, true)
            is AboutUIEvent.OnBackPressed -> nonNullLatestData { state ->
                Timber.d("comparlng ${event.aboutContent}")
                Timber.d("comparing ${state.aboutContent}")
                // The comparison is against the content from the last successful load or save, so
                // unchanged text closes without a prompt.
                if (event.aboutContent != state.aboutContent)
                    nextVmEvent(AboutVmEvent.AskSaveDialog)
                else nextVmEvent(AboutVmEvent.Close)
            }
        }
    }

    private fun saveAbout(html: String, closeAfterFinish: Boolean) {
        analyticsUtils.logEvent(AnalyticsEvents.AboutSaveClickEvent)
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            repo.saveAbout(businessAndWebId.businessId, html)
            hideProcessing()
            // The saved HTML becomes the new baseline, so a later back press with the same text
            // closes directly.
            nextState(AboutState(html))

            if (closeAfterFinish) nextVmEvent(AboutVmEvent.Close)

        }, { e ->
            e.printStackTrace()
            // On failure the state stays unchanged and no close is sent, even when
            // closeAfterFinish is true.
            hideProcessing()
        })
    }

    private fun getAbout() {
        showProcessing(R.string.hold_on)

        viewModelCatchingScope({
            val model = repo.getAbout(businessAndWebId.businessId)
            hideProcessing()
            // Null content becomes an empty string, so the baseline for the back-press comparison
            // is never null.
            nextState(AboutState(model.content ?: ""))

        }, { e ->
            Timber.d("handing crash $e")
            hideProcessing()
            nextVmEvent(AboutVmEvent.Close)
        })
    }

    data class AboutState(val aboutContent: String)

    sealed class AboutVmEvent {
        object Close : AboutVmEvent()
        object AskSaveDialog : AboutVmEvent()
    }

    sealed class AboutUIEvent {
        data class OnBackPressed(val aboutContent: String) : AboutUIEvent()
        data class OnSavePressed(val aboutContent: String) : AboutUIEvent()
        data class AskSaveSavePressed(val aboutContent: String) : AboutUIEvent()
    }
}
