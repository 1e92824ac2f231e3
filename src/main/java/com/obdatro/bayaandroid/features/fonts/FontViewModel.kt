/*
 * Loads and edits the heading, content and bold fonts for the web id in businessAndWebId. On
 * creation it shows a loading indicator, fetches the saved fonts from the repository and publishes
 * them as the first state. A selection event replaces one of the three fonts in the latest state,
 * and a back press emits a close event that carries all three fonts.
 */
package com.obdatro.bayaandroid.features.fonts

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.FontModel
import com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel.ChooseFontType
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class FontViewModel(private val repo: LookAndFeelRepository,
                             private val businessAndWebId: BusinessAndWebId,
                             analyticsUtils: AnalyticsUtils
) : BaseViewModel<FontViewModel.State, FontViewModel.VMEvent, FontViewModel.UIEvent>() {

    sealed class UIEvent {
        data class UpdateSelectedFont(val type: ChooseFontType, val selectedFont: FontModel) : FontViewModel.UIEvent()
        object BackPress : FontViewModel.UIEvent()
    }

    data class State(val headingFont: FontModel, val contentFont: FontModel, val boldFont: FontModel)
    sealed class VMEvent {
        data class Close(val headingFont: FontModel, val bodyFont: FontModel, val boldFont: FontModel) : FontViewModel.VMEvent()
    }

    init {
        // The indicator shown here is hidden by fetchFonts whether the fetch succeeds or fails.
        showProcessing(R.string.loading_dots)
        fetchFonts()

        analyticsUtils.logEvent(AnalyticsEvents.AllFontsViewEvent)
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.UpdateSelectedFont -> {
                nonNullLatestData { state ->
                    val headingFont = if (event.type == ChooseFontType.TITLE) event.selectedFont else state.headingFont
                    val boldFont = if (event.type == ChooseFontType.BOLD) event.selectedFont else state.boldFont
                    val contentFont = if (event.type == ChooseFontType.CONTENT) event.selectedFont else state.contentFont
                    // The State constructor takes heading, content, bold in that order, so the
                    // content font goes in the middle.
                    nextState(State(headingFont, contentFont, boldFont))
                }
            }
            is UIEvent.BackPress -> {
                nonNullLatestData { state ->
                    nextVmEvent(VMEvent.Close(state.headingFont, state.contentFont, state.boldFont))
                }
            }
        }
    }

    private fun fetchFonts(){
        // The second lambda handles a failure from getFonts: it logs the error and hides the
        // indicator, but it publishes no state.
        viewModelCatchingScope({
            val fontModel = repo.getFonts(businessAndWebId.webId)
            Timber.d("fonts $fontModel")
            hideProcessing()
            // The repository's title font becomes the heading font, and its body font becomes the
            // content font.
            nextState(State(fontModel.title, fontModel.body, fontModel.bold))

        },{
            Timber.d(it)
            hideProcessing()
        })
    }

}
