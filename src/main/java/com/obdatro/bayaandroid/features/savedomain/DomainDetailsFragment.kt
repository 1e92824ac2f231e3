/*
 * Collects a buyer's name, email and address for a domain and shows the domain name and price from
 * the view model's state. Field input and picked places go to the view model as UI events. The
 * address field opens a place autocomplete, and the picked place comes back through onResults. The
 * fragment turns it into an AddressSelected event, and the resulting state rewrites the address
 * field. The view model answers ProceedClick with either an error snackbar event or a navigation
 * event, which is passed to the activity-scoped communication view model.
 */
package com.obdatro.bayaandroid.features.savedomain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel.State
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel.UIEvent
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel.VmEvent
import com.obdatro.bayaandroid.utils.PlacePickerUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class DomainDetailsFragment : Hilt_DomainDetailsFragment<State, VmEvent, UIEvent>(), OnActivityResults {

    /**
     * Scoped to the activity, so the host activity and this fragment share one instance for
     * navigation actions.
     */
    private val domainCommunicationViewModel: DomainCommunicationViewModel by activityViewModels()
    /**
     * Typed as the base view model but created as DomainDetailsViewModel, scoped to this fragment.
     */
    override val vm: BaseViewModel<State, VmEvent, UIEvent> by viewModels<DomainDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_domain_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.my_toolbar).enableBack()
        requireView().findViewById<Toolbar>(R.id.my_toolbar).title = "Your Details"

        // Gives the address box room for multi-line addresses of at least five lines.
        requireView().findViewById<EditTextWithIcon>(R.id.address).setMinLines(5)

        // Opens place autocomplete; the choice is not read here but arrives later in onResults
        // under PlacePickerUtil.AUTOCOMPLETE_REQUEST_CODE.
        requireView().findViewById<EditTextWithIcon>(R.id.address).setEditTextClick {
            with(PlacePickerUtil) { startAutocompleteIntent(it.context) }
        }

        requireView().findViewById<GeneralActionButton>(R.id.save_button).setOnClickListener {
            // The current raw text of all four fields is read at tap time and sent unchecked; the
            // view model decides what happens next.
            nextUIEvent(
                UIEvent.ProceedClick(
                    address = requireView().findViewById<EditTextWithIcon>(R.id.address).text,
                    firstName = requireView().findViewById<EditTextWithIcon>(R.id.first_name).text,
                    lastName = requireView().findViewById<EditTextWithIcon>(R.id.last_name).text,
                    email = requireView().findViewById<EditTextWithIcon>(R.id.email).text,
                )
            )
        }
    }

    /**
     * Runs on each state emission, so the address field is overwritten with selectedAddress every
     * time, replacing any text typed since.
     */
    override fun onVMStateChange(state: State) {
        requireView().findViewById<TextView>(R.id.confirm_domain_name_value).text =
            state.domainName
        requireView().findViewById<TextView>(R.id.confirm_domain_price_value).text =
            state.price.displayPrice
        requireView().findViewById<EditTextWithIcon>(R.id.address)
            .setText(state.selectedAddress)
    }

    override fun onVMEvent(event: VmEvent) {
        when (event) {
            is VmEvent.ShowErrorSnackBar -> {
                // messageId is a string resource id, resolved against the main container's
                // context.
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_container),
                    requireView().findViewById<ConstraintLayout>(R.id.main_container).context.resources.getString(
                        event.messageId
                    ),
                    Snackbar.LENGTH_SHORT
                ).show()
            }

            is VmEvent.NavigateToConfirmDomain -> {
                // The fragment does not navigate itself; it hands every domain and contact value
                // to the shared view model for the activity to act on.
                domainCommunicationViewModel.nextActivityAction(
                    DomainCommunicationViewModel.ActivityAction.OpenConfirmDomainScreen(
                        domainName = event.domainName,
                        price = event.domainPrice,
                        firstName = event.domainFirstName,
                        lastName = event.domainLastName,
                        address = event.domainAddress,
                        countryCode = event.domainCountryCode,
                        email = event.domainEmail
                    )
                )
            }
        }
    }

    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, or cancelled pickers, are ignored.
        if (requestCode == PlacePickerUtil.AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // If no place can be read from the intent, nothing is sent.
            with(PlacePickerUtil) { data.getAutocompleteResult() }?.let {
                Timber.d("autocomplete result $it $requestCode $resultCode")
                // Takes the first address component tagged "postal_code"; with no such component,
                // or no components at all, zipCode is null.
                val selectedPostalCode = it.addressComponents?.asList()
                    ?.find { it.types.contains("postal_code") }?.name
                val selectedAddress = it.address
                // The same "country" component is searched twice: once for its short name and once
                // for its full name.
                val selectedCountryCode =
                    it.addressComponents?.asList()?.find { it.types.contains("country") }?.shortName
                val selectedCountry =
                    it.addressComponents?.asList()?.find { it.types.contains("country") }?.name

                // Any of these four values may be null.
                nextUIEvent(
                    UIEvent.AddressSelected(
                        address = selectedAddress,
                        countryCode = selectedCountryCode,
                        countryName = selectedCountry,
                        zipCode = selectedPostalCode
                    )
                )
            }
        }
    }
}
