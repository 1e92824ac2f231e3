/*
 * Links a domain. It shows the current domain and its verification status, and reports taps as
 * UIEvents to SaveDomainViewModel. The view model answers with state, drawn by onVMStateChange,
 * and with VMEvents, handled in onVMEvent. A saved domain becomes the activity's RESULT_OK result
 * and is followed by a dialog that offers the instructions. A request for instructions is
 * forwarded through the shared DomainCommunicationViewModel, so SaveDomainActivity can push the
 * instructions screen. The ProcessingHandler callbacks show and hide a saving overlay while work
 * runs.
 */
package com.obdatro.bayaandroid.features.savedomain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel.SaveDomainState
import com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel.UIEvent
import com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel.VMEvent
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.setVerificationStatus
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showVerificationStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SaveDomainFragment : Hilt_SaveDomainFragment<SaveDomainState, VMEvent, UIEvent>(), ProcessingHandler {
    /**
     * Scoped to this fragment, whereas communicationViewModel is shared with the hosting activity
     * and its other fragments.
     */
    override val vm: BaseViewModel<SaveDomainState, VMEvent, UIEvent> by viewModels<SaveDomainViewModel>()
    private val communicationViewModel: DomainCommunicationViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_save_domain, container, false)
    }


    /**
     * Counterpart of onProcessingEvent; both act on the same saving_layout overlay.
     */
    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onVMStateChange(state: SaveDomainState) {
        // Runs for every new state, so any typed text is replaced by existingDomain whenever a
        // state arrives.
        requireView().findViewById<EditTextWithIcon>(R.id.domain_field).setText(state.existingDomain)

        // The icon and the label are filled in even with no domain. The visibility calls below
        // then hide both when existingDomain is null, empty or only whitespace, for example "  ".
        requireView().findViewById<ImageView>(R.id.verification_checkmark)
            .showVerificationStatus(state.domainVerificationStatus)

        requireView().findViewById<TextView>(R.id.domain_verified_status)
            .setVerificationStatus(state.domainVerificationStatus)

        // set checkmark
        requireView().findViewById<ImageView>(R.id.verification_checkmark).conditionalVisible(
            !state.existingDomain.isNullOrBlank()
        )

        // set label
        requireView().findViewById<TextView>(R.id.domain_verified_status).conditionalVisible(
            !state.existingDomain.isNullOrBlank()
        )
    }

    override fun onVMEvent(event: VMEvent) {
        if (event is VMEvent.DomainSaved) {
            // The result carries the saved domain and its verification status under the keys
            // SaveDomainActivity declares for its caller. The status is stored as a Serializable.
            val returnIntent = Intent()
            val bundle = Bundle()
            bundle.putString(
                SaveDomainActivity.RETURN_RESULT_URL,
                event.domain
            )
            bundle.putSerializable(
                SaveDomainActivity.RETURN_RESULT_VERIFICATION_STATUS,
                event.domainVerificationStatus
            )
            returnIntent.putExtras(bundle)

            // setResult only records the result; the caller receives it once the activity
            // finishes. If the fragment is detached, activity is null and no result is set.
            activity?.setResult(Activity.RESULT_OK, returnIntent)

            // show alert dialog
            showOkCancelAlertDialog(
                ErrorDialogType.GENERIC_DIALOG,
                requireView().findViewById<EditTextWithIcon>(R.id.domain_field).context.resources.getString(
                    R.string.domain_instruction_message
                ),
                requireView().findViewById<EditTextWithIcon>(R.id.domain_field).context.resources.getString(
                    R.string.change_domain_read_instructions
                )
            ) {
                // Confirming the dialog takes the same path as the read-instructions button, so
                // the view model decides what the instructions are.
                nextUIEvent(UIEvent.OnTapReadInstruction)
            }
        }

        if (event is VMEvent.ShowInstructions) {
            // The view model supplies the URL, and SaveDomainActivity opens the instructions
            // screen when it receives this action in onActivityAction.
            communicationViewModel.nextActivityAction(
                DomainCommunicationViewModel.ActivityAction.OpenInstructions(
                    event.url
                )
            )
        }
    }

    /**
     * messageResource is a string resource id. The overlay stays visible until hideProcessing is
     * called.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar becomes the activity's action bar with a home button, and its title is set
        // right after.
        requireView().findViewById<Toolbar>(R.id.my_toolbar).setAsActionbarWithHome(activity)
        requireView().findViewById<Toolbar>(R.id.my_toolbar).title = resources.getString(R.string.link_domain)

        requireView().findViewById<GeneralActionButton>(R.id.read_domain_instructions)
            .setOnClickListener {
                nextUIEvent(UIEvent.OnTapReadInstruction)
            }

        requireView().findViewById<SaveButton>(R.id.save_button)
            .setOnClickListener {
                // The field text is read when the button is tapped, not when the listener is set,
                // so the save uses the current input.
                nextUIEvent(
                    UIEvent.OnTapSaveDomain(
                        requireView().findViewById<EditTextWithIcon>(R.id.domain_field).text
                    )
                )
            }
    }
}
