/*
 * Shows a read-only summary of a domain purchase: each state change copies the domain name,
 * display price and contact details, including the selected country's name, into text views. The
 * save button sends a purchase click to the view model. When an activity result arrives with
 * request code 103, a back-from-payment event is sent to the view model. The processing overlay is
 * driven through ProcessingHandler, and view model events get an empty handler.
 */
package com.obdatro.bayaandroid.features.savedomain

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.utils.hide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_confirm_domain.*

@AndroidEntryPoint(BaseFragment::class)
class ConfirmDomainFragment :
    Hilt_ConfirmDomainFragment<ConfirmDomainViewModel.State, ConfirmDomainViewModel.VmEvent, ConfirmDomainViewModel.UIEvent>(),
    ProcessingHandler, OnActivityResults {

    override val vm: BaseViewModel<ConfirmDomainViewModel.State, ConfirmDomainViewModel.VmEvent, ConfirmDomainViewModel.UIEvent>
            by viewModels<ConfirmDomainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_confirm_domain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = my_toolbar
        toolbar.enableBack()
        // The title is a hard-coded string, unlike the string resource used on the search screen.
        toolbar.title = "Confirm Domain Purchase"

        // Dismisses any soft keyboard still open when this screen's view is created.
        hideKeyboard()

        // The button only raises the event; the purchase itself and any processing overlay are
        // driven by the view model.
        save_button.setOnClickListener {
            nextUIEvent(ConfirmDomainViewModel.UIEvent.PurchaseDomainClick)
        }
    }

    override fun onVMEvent(event: ConfirmDomainViewModel.VmEvent) {
    }

    // Every field is rewritten on each state, so the views always mirror the latest state in full.
    override fun onVMStateChange(state: ConfirmDomainViewModel.State) {
        confirm_domain_name_value.text = state.domainName
        confirm_domain_price_value.text = state.price.displayPrice

        domain_first_name_value.text = state.firstName
        domain_last_name_value.text = state.lastName
        domain_email_value.text = state.email
        domain_address_value.text = state.address
        domain_country_value.text = state.selectedCountry.name
    }

    override fun onProcessingEvent(messageResource: Int) {
        // A single call both shows the overlay and sets its message from the resource id.
        saving_layout.showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        saving_layout.hide()
    }

    // Only requestCode 103 is acted on; resultCode and data are not checked, so every return under
    // that code sends BackFromPayment.
    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // returning from the payment screen
        if (requestCode == 103) {
            nextUIEvent(ConfirmDomainViewModel.UIEvent.BackFromPayment)
        }
    }
}
