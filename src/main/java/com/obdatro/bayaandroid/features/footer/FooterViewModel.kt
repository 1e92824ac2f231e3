/*
 * Drives the footer editing screen. On creation it loads the footer details for the web id from
 * the repository and publishes them as State, joining the column titles into one string. onUIEvent
 * routes each UI event in one of three ways: it emits a VmEvent for the view, opens a preview
 * through the router, or replaces the state. A picked color is turned into hex and saved through
 * the repository before the state takes the new color.
 */
package com.obdatro.bayaandroid.features.footer

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.FooterColumnModel
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.FooterRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class FooterViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val footerRepository: FooterRepository,
    private val router: Router,
    private val subscriptionManager: SubscriptionManager
) : BaseViewModel<FooterViewModel.State, FooterViewModel.VmEvent, FooterViewModel.UIEvent>() {

    data class State(
        val footerPreviewUrl: String,
        val footerColor: String?,
        val footerColumnString: String?
    )

    sealed class VmEvent {
        object EditFooterMenuClicked : VmEvent()
        object ShowFooterSubscriptionDialog : VmEvent()
        data class ShowSubscriptionDialog(val message: Int) : VmEvent()
        data class OpenColorPicker(val existingColor: String) : VmEvent()
    }

    sealed class UIEvent {
        object EditFooterMenu : UIEvent()
        data class PreviewFooterClicked(val title: String) : UIEvent()
        data class FooterColumnsUpdated(val footerColumns: List<FooterColumnModel>) : UIEvent()
        object PickColorTapped : UIEvent()
        data class ColorPicked(val colorInt: Int) : UIEvent()
    }

    init {
        getFooterColumnList()
    }

    /**
     * Runs in viewModelCatchingScope. On failure it logs the error and hides the loading
     * indicator, so hideProcessing runs on both paths and no state is published.
     */
    private fun getFooterColumnList() {
        viewModelCatchingScope({
            showProcessing(R.string.loading_dots)
            val footerDetails = footerRepository.getFooterDetails(businessAndWebId.webId)

            // joinToString uses its default ", " separator, so titles "Home" and "Shop" become
            // "Home, Shop".
            nextStateSuspend(
                State(
                    footerPreviewUrl = footerDetails.footerPreviewUrl,
                    footerColor = footerDetails.footerColor,
                    footerColumnString = footerDetails.footerColumns.joinToString { it.navigationMenu.title }
                )
            )
            hideProcessing()
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

    /**
     * Passes null for the other field, so only the color is sent. The copied state is published
     * only after the save call returns without throwing.
     */
    private fun updateFooterColor( currentState: State, color: String) {
        viewModelCatchingScope({
            showProcessing(R.string.saving)
            footerRepository.updateFooterDetails(businessAndWebId.webId, null,color)
            Timber.d("save footer done")

            nextStateSuspend(currentState.copy(footerColor = color))

            hideProcessing()
        }, {
            Timber.d("save footer column issue ${it.message}")
            hideProcessing()
        })
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            UIEvent.EditFooterMenu -> {
                // Users who are not premium get the footer subscription dialog instead of the menu
                // editor.
                if (!subscriptionManager.isPremium()) {
                    nextVmEvent(VmEvent.ShowFooterSubscriptionDialog)
                } else {
                    nextVmEvent(VmEvent.EditFooterMenuClicked)
                }
            }

            is UIEvent.FooterColumnsUpdated -> {
                // Rebuilds only the joined title string from the new columns; the preview URL and
                // color stay as they were.
                nonNullLatestData {
                    nextStateImmediate( it.copy(footerColumnString = event.footerColumns.joinToString { it.navigationMenu.title }))
                }
            }

            is UIEvent.PreviewFooterClicked -> {
                nonNullLatestData {
                    router.openGenericWebView(it.footerPreviewUrl, event.title)
                }
            }

            UIEvent.PickColorTapped -> {
                // When no footer color has been saved, the picker opens on "#333333".
                nonNullLatestData { vm ->
                    nextVmEvent(VmEvent.OpenColorPicker(existingColor = vm.footerColor ?: "#333333"))
                }
            }

            is UIEvent.ColorPicked -> {
                nonNullLatestData { vm ->
                    // Convert Android Color.Int to hex "#RRGGBB"
                    val hex = String.format("#%06X", (0xFFFFFF and event.colorInt))
                    updateFooterColor(vm, hex)
                }
            }
        }
    }

}
