/*
 * Lets the user pick a font for one text role, loads the choices for the current site, saves the
 * pick and reports the final selection back. The role arrives through handleBundleMap, which logs
 * an analytics view event and starts the fetch into State. ApplyFont saves through the repository
 * and then re-marks the selection locally. BackPress emits Close with the role and the selected
 * font.
 */
package com.obdatro.bayaandroid.features.fonts

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.FontModel
import com.obdatro.bayaandroid.data.models.FontSelectionModel
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class ChooseFontViewModel(
    private val repo: LookAndFeelRepository,
    private val businessAndWebId: BusinessAndWebId,
	private val analyticsUtils: AnalyticsUtils
) : BaseViewModel<ChooseFontViewModel.State, ChooseFontViewModel.VMEvent, ChooseFontViewModel.UIEvent>() {

    data class State(
            val fonts: List<FontSelectionModel>
    )

    sealed class VMEvent {
        data class Close(val type: ChooseFontType, val selectedFont: FontModel) : VMEvent()
    }

    sealed class UIEvent {
        object BackPress : UIEvent()

        data class ApplyFont(val id: String) : UIEvent()
    }

    enum class ChooseFontType {
        BOLD,
        CONTENT,
        TITLE
    }

    /**
     * Set only in handleBundleMap, so updateFont and BackPress must run after the bundle holding
     * the role has been handled.
     */
    private lateinit var type: ChooseFontType


    init {
        // Loading stays visible from construction until fetchFonts finishes or fails.
        showProcessing(R.string.loading_dots)
    }

    private fun fetchFonts(type: ChooseFontType) {
        viewModelCatchingScope({

            // The repository takes a role string rather than the enum, and CONTENT is sent as
            // "body".
            val lookAndFeelEndpointTypeFromChooseFontType = when (type) {
                ChooseFontType.BOLD -> "bold"
                ChooseFontType.TITLE -> "title"
                ChooseFontType.CONTENT -> "body"
            }

            val repoResponse = repo.getFontOptions(businessAndWebId.webId, lookAndFeelEndpointTypeFromChooseFontType)

            hideProcessing()
            nextState(State(repoResponse.fonts))

        }, {
            it.printStackTrace()
            hideProcessing()
        })
    }

    private fun updateFont(fontId: String) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({

            val lookAndFeelEndpointTypeFromChooseFontType = when (type) {
                ChooseFontType.BOLD -> "bold"
                ChooseFontType.TITLE -> "title"
                ChooseFontType.CONTENT -> "body"
            }
            repo.updateFont(businessAndWebId.webId, fontId, lookAndFeelEndpointTypeFromChooseFontType)

            val currentState = latestData()
            // With no state yet, the list is empty and nothing is marked.
            val stateToUpdate = currentState?.fonts ?: listOf()

            // At most one entry stays selected: with ids "a" (selected) and "b", applying "b"
            // clears "a" and selects "b".
            val updatedFonts = stateToUpdate.map {
                it.copy(isSelected = it.font.id == fontId)
            }

            nextState(State(updatedFonts))

            hideProcessing()

        }, {
            it.printStackTrace()
            hideProcessing()
        })
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.BackPress -> {
                nonNullLatestData {
                    // first throws if no font is marked selected.
                    val selectedFont = it.fonts.first { it.isSelected }.font
                    nextVmEvent(VMEvent.Close(type, selectedFont))
                }
            }
            is UIEvent.ApplyFont -> {
                updateFont(event.id)
            }
        }
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        // Without this key, type stays unset and no fonts are loaded.
        if (bundleMap.containsKey("choose-font-type")) {
            type = bundleMap["choose-font-type"] as ChooseFontType
			analyticsUtils.logEvent(AnalyticsEvents.SelectFontViewEvent(type.name))
            fetchFonts(type)
        }
    }
}
