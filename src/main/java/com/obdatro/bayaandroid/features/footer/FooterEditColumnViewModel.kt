/*
 * Drives a screen that adds or edits one footer column, a title paired with a navigation menu. The
 * screen's bundle fixes the starting state, then UI events update that state or emit VmEvents for
 * the view to act on. Choosing a menu opens a navigation screen through the router, and the result
 * comes back as NavigationMenuSelected. Save and back presses pass the typed title in with the
 * event, because the state only holds the title captured when a menu was chosen.
 */
package com.obdatro.bayaandroid.features.footer

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.FooterColumnModel
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.utils.Router

class FooterEditColumnViewModel(
        private val router: Router) : BaseViewModel<
        FooterEditColumnViewModel.State,
        FooterEditColumnViewModel.VmEvent,
        FooterEditColumnViewModel.UIEvent>() {

    data class State (
            val toolbarTitle: Int,
            val editingId: Long?,
            val footerColumnModel: FooterColumnModel?
    )

    /**
     * Snapshot of the starting state, set only in handleBundleMap; back-press checks compare
     * against its menu, so it must be set before any OnBackPress.
     */
    private lateinit var savedState: State

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // The id is read apart from the item, so either mode may carry a null id; PerformSave
        // later passes it on as existingId.
        val columnId: Long? = bundleMap["edit-footer-column-id"] as? Long
        val initState = if (bundleMap.containsKey("edit-footer-column-item")) {
            State(
                R.string.edit_footer_column_title,
                columnId,
                bundleMap["edit-footer-column-item"] as FooterColumnModel)
        } else {
            State(R.string.add_footer_column_title, columnId, null)
        }
        savedState = initState
        nextStateImmediate(initState)
    }

    sealed class VmEvent {
        object ShowAskSaveDialog : VmEvent()
        object JustClose : VmEvent()
        object ShowAskMenuDialog : VmEvent()
        data class PerformSave(
                val existingId: Long?,
                val title: String,
                val navigationMenuModel: NavigationMenuModel
        ) : VmEvent()
    }

    sealed class UIEvent {
        data class OnBackPress(val title: String) : UIEvent()
        object OnSelectNavigationMenuTapped : UIEvent()
        data class NavigationMenuSelected(
                val title: String,
                val navigationMenuModel: NavigationMenuModel
        ) : UIEvent()
        data class OnSaveClick(val title: String) : UIEvent()
        object OnCancelSaveClick : UIEvent()
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.OnSelectNavigationMenuTapped -> {
                nonNullLatestData { state ->
                    router.openNavigationActivity(
                            true,
                            state.footerColumnModel?.navigationMenu)
                }
            }
            is UIEvent.NavigationMenuSelected -> {
                // copy keeps editingId and toolbarTitle and replaces the whole model with the
                // title typed at selection time plus the chosen menu.
                nonNullLatestData { state ->
                    nextStateImmediate(state.copy(
                            footerColumnModel = FooterColumnModel(
                                    title = event.title,
                                    navigationMenu = event.navigationMenuModel)))
                }
            }
            is UIEvent.OnSaveClick -> {
                nonNullLatestData { state ->
                    if (state.footerColumnModel == null) {
                        nextVmEvent(VmEvent.ShowAskMenuDialog)
                    } else {
                        nextVmEvent(VmEvent.PerformSave(
                                state.editingId,
                                event.title,
                                state.footerColumnModel.navigationMenu))
                    }
                }
            }
            is UIEvent.OnBackPress -> {
                nonNullLatestData { state ->
                    val isSameTitle = event.title == (state.footerColumnModel?.title ?: "")
                    // Compares against the starting menu: editing a column with menu A, then
                    // choosing B, makes this false and asks to save.
                    val isSameMenu = state.footerColumnModel?.navigationMenu ==
                            savedState.footerColumnModel?.navigationMenu
                    if ((isSameTitle) && isSameMenu) {
                        nextVmEvent(VmEvent.JustClose)
                    } else {
                        nextVmEvent(VmEvent.ShowAskSaveDialog)
                    }
                }
            }
            is UIEvent.OnCancelSaveClick -> {
                nextVmEvent(VmEvent.JustClose)
            }
        }
    }
}
