/*
 * Lets the user edit one footer column's title and pick its navigation menu. Taps, back presses
 * and picker results become UI events for the fragment's own view model, which replies with a new
 * state or a one-off event. Each new state redraws the toolbar and both fields. Save and
 * plain-close events are passed on as actions to a view model shared with the host activity, while
 * the dialog and snackbar events are handled in this fragment. The title is always read from the
 * field at the moment of the event, not from state.
 */
package com.obdatro.bayaandroid.features.footer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel.ActivityAction
import com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel.UIEvent
import com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel.VmEvent
import com.obdatro.bayaandroid.features.navigation.NAVIGATION_ACTIVITY_REQ_CODE
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FooterEditColumnFragment
    : Hilt_FooterEditColumnFragment<FooterEditColumnViewModel.State, FooterEditColumnViewModel.VmEvent, FooterEditColumnViewModel.UIEvent>()
    , OnActivityResults {

    // Scoped to this fragment, while communicateViewModel is scoped to the activity, so only
    // actions sent through the latter reach the host.
    override val vm: BaseViewModel<FooterEditColumnViewModel.State, FooterEditColumnViewModel.VmEvent, FooterEditColumnViewModel.UIEvent> by viewModels<FooterEditColumnViewModel>()
    private val communicateViewModel: FooterCommunicateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_footer_column, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.my_toolbar).enableBack()
        requireView().findViewById<EditTextWithIcon>(R.id.footer_menu_value).setEditTextClick {
            nextUIEvent(UIEvent.OnSelectNavigationMenuTapped)
        }
        requireView().findViewById<GeneralActionButton>(R.id.save_button).setOnClickListener {
            // Reading the title at click time includes edits not yet copied into state.
            nextUIEvent(UIEvent.OnSaveClick(requireView().findViewById<EditTextWithIcon>(R.id.footer_column_title).text))
        }
    }

    override fun onVMStateChange(state: FooterEditColumnViewModel.State) {
        requireView().findViewById<Toolbar>(R.id.my_toolbar).title = requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(state.toolbarTitle)
        // Both fields are rewritten on every state, and a null footerColumnModel blanks them. This
        // is why every event that can change state carries the current title with it.
        requireView().findViewById<EditTextWithIcon>(R.id.footer_column_title).text = state.footerColumnModel?.title ?: ""
        requireView().findViewById<EditTextWithIcon>(R.id.footer_menu_value).text = state.footerColumnModel?.navigationMenu?.title ?: ""
    }

    override fun onVMEvent(event: FooterEditColumnViewModel.VmEvent) {
        when (event) {
            is VmEvent.PerformSave -> {
                communicateViewModel.nextActivityAction(
                    ActivityAction.SaveFooterColumn(
                        event.existingId,
                        event.title,
                        event.navigationMenuModel
                    )
                )
            }
            is VmEvent.ShowAskMenuDialog -> {
                showSnack(
                    requireView().findViewById<ConstraintLayout>(R.id.parent_container),
                    requireView().findViewById<ConstraintLayout>(R.id.parent_container).context.resources.getString(
                        R.string.footer_column_menu_message
                    ),
                    requireView().findViewById<ConstraintLayout>(R.id.parent_container).context.resources.getString(R.string.ok)
                ) {}
            }
            is VmEvent.ShowAskSaveDialog -> {
                showConfirmSaveDialog {
                    if (it) {
                        // Confirming sends the same event as the Save button with the current
                        // title, so the view model handles a confirmed save and a direct save the
                        // same way.
                        nextUIEvent(UIEvent.OnSaveClick(requireView().findViewById<EditTextWithIcon>(R.id.footer_column_title).text))
                    } else {
                        // Declining reports the cancel to the view model, which picks what happens
                        // next.
                        nextUIEvent(UIEvent.OnCancelSaveClick)
                    }
                }
            }
            is VmEvent.JustClose -> {
                communicateViewModel.nextActivityAction(ActivityAction.CloseEditColumnWithoutSaving)
            }
        }
    }

    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // result of the navigation menu picker
        if (requestCode == NAVIGATION_ACTIVITY_REQ_CODE) {
            // This key must match the extra the navigation picker puts in its result Intent;
            // otherwise selectedMenu is null and the result is dropped.
            val selectedMenu = data?.extras?.getParcelable<NavigationMenuModel>("selected-navigation-menu")
            // A cancelled picker or a missing menu sends no event, so the current state stays
            // unchanged.
            if (resultCode == Activity.RESULT_OK && selectedMenu != null) {
                // The typed title goes along with the menu, so the state that follows keeps it
                // instead of showing the older stored title.
                nextUIEvent(UIEvent.NavigationMenuSelected(requireView().findViewById<EditTextWithIcon>(R.id.footer_column_title).text, selectedMenu))
            }
        }
    }

    override fun onBackPress(): Boolean {
        nextUIEvent(UIEvent.OnBackPress(requireView().findViewById<EditTextWithIcon>(R.id.footer_column_title).text))
        // Returning true consumes the back press here, and the view model's reply event decides
        // whether to ask, save or close.
        return true
    }
}

const val EDIT_FOOTER_COLUMN_ITEM = "edit-footer-column-item"
const val EDIT_FOOTER_COLUMN_ID = "edit-footer-column-id"
