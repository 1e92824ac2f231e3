/*
 * Runs the screen for editing an About section: a heading field with its own save button, a button
 * to open content editing and a button for a placement picker. Each click or back press goes to
 * AboutSelectionViewModel through nextUIEvent, most of them carrying the field's current text. The
 * view model answers through onVMStateChange with the heading to show, and through onVMEvent with
 * dialogs to open or a request to close. Opening the content editor is passed to the host activity
 * through the activity-scoped AboutCommunicateViewModel, and the saving overlay is shown or hidden
 * through the ProcessingHandler callbacks.
 */
package com.obdatro.bayaandroid.features.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import com.obdatro.bayaandroid.architecture.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AboutSelectionFragment : Hilt_AboutSelectionFragment<AboutSelectionViewModel.State, AboutSelectionViewModel.AboutVmEvent, AboutSelectionViewModel.AboutUIEvent>(), ProcessingHandler {

    /**
     * Scoped to the host activity, so the activity itself acts on the actions posted here, not
     * this fragment.
     */
    private val aboutCommunicateViewModel: AboutCommunicateViewModel by activityViewModels()

    override val vm by viewModels<AboutSelectionViewModel>()

    /**
     * Last headingText written into the field; it is compared against each new state so an
     * unchanged heading does not overwrite the user's typing.
     */
    private var appliedHeadingText: Any? = null

    /**
     * The heading field is written only when the state's headingText differs from the last one
     * applied, so anything typed but not yet saved is kept across other state updates.
     */
    override fun onVMStateChange(state: AboutSelectionViewModel.State) {
        // On a fresh view this holds null, so the first non-null heading is always written, while
        // a null heading leaves the field as inflated.
        if (state.headingText != appliedHeadingText) {
            appliedHeadingText = state.headingText
            requireView().findViewById<EditTextWithSubtitle>(R.id.section_heading_field)
                .setText(state.headingText)
        }
    }

    override fun onVMEvent(event: AboutSelectionViewModel.AboutVmEvent) {
        when (event) {
            is AboutSelectionViewModel.AboutVmEvent.AskSaveDialog -> {
                // The callback's flag picks the path: true sends the typed text to be saved, and
                // false closes the activity and drops the unsaved edit.
                showConfirmSaveDialog {
                    if (it) {
                        nextUIEvent(
                            AboutSelectionViewModel.AboutUIEvent.AskSaveSavePressed(
                                requireView().findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text
                            )
                        )
                    } else {
                        activity?.finish()
                    }
                }
            }
            is AboutSelectionViewModel.AboutVmEvent.Close -> {
                activity?.finish()
            }
            is AboutSelectionViewModel.AboutVmEvent.OpenEditContent -> {
                aboutCommunicateViewModel.nextActivityAction(AboutCommunicateViewModel.AboutActivityAction.OpenEditContent)
            }
            is AboutSelectionViewModel.AboutVmEvent.ShowEditPlacementDialog -> {
                showPlacementBottomSheet(event.isHomeSelected, event.isOwnPageSelected)
            }
        }
    }

    /**
     * Shows the saving overlay with the given string resource as its message; it stays visible
     * until hideProcessing is called.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cleared on every new view so a recreated layout, whose field starts empty, gets the
        // heading written again even if the state is unchanged.
        appliedHeadingText = null
        return inflater.inflate(R.layout.fragment_about_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        toolbar.enableBack()
        toolbar.title = toolbar.resources.getString(R.string.about_title)

        // Sends the field's current text without checking it here, leaving validation and saving
        // to the view model.
        requireView().findViewById<Button>(R.id.save_heading_button).setOnClickListener {
            nextUIEvent(
                AboutSelectionViewModel.AboutUIEvent.OnSavePressed(
                    requireView().findViewById<EditTextWithSubtitle>(
                        R.id.section_heading_field
                    ).text
                )
            )
        }
        requireView().findViewById<GeneralActionButton>(R.id.edit_about_content_button)
            .setOnClickListener {
                nextUIEvent(
                    AboutSelectionViewModel.AboutUIEvent.EditContentPressed
                )
            }
        requireView().findViewById<GeneralActionButton>(R.id.edit_about_placement_button)
            .setOnClickListener {
                nextUIEvent(AboutSelectionViewModel.AboutUIEvent.EditPlacementPressed)
            }

    }

    /**
     * Builds a fresh bottom sheet on each request, with both check boxes preset from the event's
     * values, so earlier unsaved ticks are not kept.
     */
    private fun showPlacementBottomSheet(isHomeChecked: Boolean, isOwnPageChecked: Boolean) {
        val button = requireView().findViewById<GeneralActionButton>(R.id.edit_about_placement_button)
        val bottomSheetDialog = EmptyBottomSheet(button.context)
        // The parent is passed only for layout parameters; with false the inflated view is not
        // attached to it and is handed to the sheet by bind.
        val rootView = layoutInflater.inflate(
            R.layout.view_about_placement,
            requireView().findViewById<LinearLayout>(R.id.parent),
            false
        )

        val checkHome = rootView.findViewById<CheckBox>(R.id.show_home)
        val checkOwn = rootView.findViewById<CheckBox>(R.id.show_own)
        checkHome.isChecked = isHomeChecked
        checkOwn.isChecked = isOwnPageChecked
        // Only this button reports a choice, sending the boxes' states at click time; dismissing
        // the sheet any other way sends no event.
        rootView.findViewById<Button>(R.id.save_placement_button).setOnClickListener {
            bottomSheetDialog.dismiss()
            nextUIEvent(
                AboutSelectionViewModel.AboutUIEvent.PlacementUpdated(
                    checkHome.isChecked,
                    checkOwn.isChecked
                )
            )
        }
        bottomSheetDialog.bind(rootView)
        bottomSheetDialog.show()
    }

    /**
     * Returning true always consumes the back press, so leaving the screen depends on the view
     * model answering with Close or AskSaveDialog.
     */
    override fun onBackPress(): Boolean {
        nextUIEvent(
            AboutSelectionViewModel.AboutUIEvent.OnBackPressed(
                requireView().findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text
            )
        )
        return true
    }
}
