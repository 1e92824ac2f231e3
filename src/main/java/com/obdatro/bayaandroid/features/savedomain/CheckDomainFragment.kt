/*
 * Runs a domain search screen: the search button sends the typed text to the view model as a check
 * event, and tapping a result row sends a select event for that domain. Each new state refills the
 * result list, shows or hides the results heading, and sets the message text and its colour. When
 * the view model emits go-to-confirm, the domain name and price are handed to the activity-scoped
 * communication view model, which asks the host to open the details screen. The processing overlay
 * is shown and hidden through the ProcessingHandler callbacks.
 */
package com.obdatro.bayaandroid.features.savedomain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.data.models.DomainAvailabilityDomainModel
import com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel.DomainPurchaseState
import com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel.DomainPurchaseUIEvent
import com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel.DomainPurchaseVmEvent
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.hideKeyboard
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.populateIfNotNull
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_check_domain.*

@AndroidEntryPoint(BaseFragment::class)
class CheckDomainFragment :
    Hilt_CheckDomainFragment<DomainPurchaseState, DomainPurchaseVmEvent, DomainPurchaseUIEvent>(),
    ProcessingHandler {

    // Fragment-scoped, so the search state belongs to this screen alone, unlike the
    // activity-scoped communication model below that the host activity shares.
    override val vm: BaseViewModel<DomainPurchaseState, DomainPurchaseVmEvent, DomainPurchaseUIEvent>
            by viewModels<DomainPurchaseViewModel>()

    private val domainCommunicationViewModel by activityViewModels<DomainCommunicationViewModel>()

    // Only turns a row tap into a UI event; selection handling and navigation happen in the view
    // model and onVMEvent.
    private val domainClick: (DomainAvailabilityDomainModel) -> Unit = {
        nextUIEvent(DomainPurchaseUIEvent.SelectDomainPressed(it))
    }

    // Property initializers run in declaration order, so domainClick must stay above this line or
    // the adapter would receive it before it is assigned.
    private val domainAdapter = DomainAdapter(domainClick)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_check_domain, container, false)
    }

    override fun onProcessingEvent(messageResource: Int) {
        // The overlay is made visible before its text is set, and the message is a string resource
        // id.
        saving_layout.show()
        saving_layout.setText(messageResource)
    }

    override fun hideProcessing() {
        saving_layout.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        my_toolbar.enableBack()
        my_toolbar.title = my_toolbar.resources.getString(R.string.link_domain)

        search_button.setOnClickListener {
            // The event is sent before the keyboard is hidden, and the field's text is passed as
            // it stands with no trimming here.
            nextUIEvent(DomainPurchaseUIEvent.CheckDomainPressed(domain_field.text))
            domain_field.hideKeyboard()
        }

        domain_list.adapter = domainAdapter
        domain_list.linearLayoutManager()

        // Any edit hides the message; it shows again only when a later state change populates it.
        domain_field.textChange {
            error_message.hide()
        }
    }

    override fun onVMStateChange(state: DomainPurchaseState) {
        domainAdapter.submitList(state.domains)

        // The heading appears only when there is at least one result, so an empty search shows
        // just the message.
        result_title.conditionalVisible(state.domains.isNotEmpty())
        // One text view serves both errors and neutral notes; isErrorRed picks material_red over
        // gray_5.
        error_message.setTextColor(
            ContextCompat.getColor(
                error_message.context,
                if (state.isErrorRed) {
                    R.color.material_red
                } else {
                    R.color.gray_5
                }
            )
        )
        // errorMessage holds a string resource id, resolved here through the view's resources.
        error_message.populateIfNotNull(state.errorMessage) {
            error_message.text = error_message.context.resources.getString(it)
        }
    }

    // Written as an expression body, this when must be exhaustive, so any new
    // DomainPurchaseVmEvent subtype needs a branch here.
    override fun onVMEvent(event: DomainPurchaseVmEvent): Unit = when (event) {
        is DomainPurchaseVmEvent.GoToConfirmDomain -> {
            domainCommunicationViewModel.nextActivityAction(
                DomainCommunicationViewModel.ActivityAction.OpenDomainDetailsScreen(
                    event.domainName,
                    event.price
                )
            )
        }
    }
}
