/*
 * Runs a domain-registration form. The screen's arguments seed a State with the domain name and
 * price. An address pick then adds a postal code, address and country, and a proceed tap is
 * checked field by field before a navigation event carries everything on. handleBundleMap has to
 * run first, because both UI event branches read the current state. A failed check sends one
 * snackbar event for the first missing field and leaves the state unchanged.
 */
package com.obdatro.bayaandroid.features.savedomain

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.Country
import com.obdatro.bayaandroid.data.models.DomainPriceModel

class DomainDetailsViewModel :
    BaseViewModel<DomainDetailsViewModel.State, DomainDetailsViewModel.VmEvent, DomainDetailsViewModel.UIEvent>() {

    companion object {
        /**
         * Both keys must be present in the bundle map, or handleBundleMap fails.
         */
        const val DOMAIN_NAME = "domainName"
        const val PRICE = "price"
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)

        // requireNotNull throws IllegalArgumentException for a missing key, and the cast throws if
        // the value has another type.
        val domainName = requireNotNull(bundleMap[DOMAIN_NAME]) as String
        val price = requireNotNull(bundleMap[PRICE]) as DomainPriceModel

        // The address fields start as null, so a proceed tap cannot pass until an address has been
        // selected.
        nextState(State(domainName, price, null, null, null))
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.ProceedClick -> {
                // Checks run in order and stop at the first failure. If first and last name are
                // both blank, only first_name_missing is shown. isBlank counts whitespace-only
                // input as missing.
                if (event.firstName.isBlank())
                    nextVmEvent(VmEvent.ShowErrorSnackBar(R.string.first_name_missing))
                else if (event.lastName.isBlank())
                    nextVmEvent(VmEvent.ShowErrorSnackBar(R.string.last_name_missing))
                else if (event.address.isBlank())
                    nextVmEvent(VmEvent.ShowErrorSnackBar(R.string.full_address_missing))
                else if (event.email.isBlank())
                    nextVmEvent(VmEvent.ShowErrorSnackBar(R.string.email_missing))
                else if (latestData()?.selectedCountry == null)
                    nextVmEvent(VmEvent.ShowErrorSnackBar(R.string.country_missing))
                else {
                    nonNullLatestData {
                        // Only the country code goes forward. The typed address is sent instead of
                        // selectedAddress, and the stored postal code is not included.
                        nextVmEvent(
                            VmEvent.NavigateToConfirmDomain(
                                it.domainName,
                                it.price,
                                requireNotNull(it.selectedCountry).code,
                                event.firstName,
                                event.lastName,
                                event.email,
                                event.address
                            )
                        )
                    }
                }
            }

            is UIEvent.AddressSelected -> {
                // All four fields must be non-null. Any missing one leaves the previous selection
                // as it was.
                if (event.address == null)
                    nextVmEvent(VmEvent.ShowErrorSnackBar(R.string.full_address_missing))
                else if (event.zipCode == null)
                    nextVmEvent(VmEvent.ShowErrorSnackBar(R.string.postal_code_missing))
                else if (event.countryCode == null || event.countryName == null)
                    // Country needs both a name and a code, so either one being null rejects the
                    // selection.
                    nextVmEvent(VmEvent.ShowErrorSnackBar(R.string.country_missing))
                else nonNullLatestData {
                    nextState(
                        it.copy(
                            selectedPostalCode = event.zipCode,
                            selectedAddress = event.address,
                            selectedCountry = Country(event.countryName, event.countryCode)
                        )
                    )
                }
            }
        }
    }

    /**
     * State is immutable. Each change is published as a copy through nextState.
     */
    data class State(
        val domainName: String,
        val price: DomainPriceModel,
        val selectedPostalCode: String?,
        val selectedAddress: String?,
        val selectedCountry: Country?
    )

    sealed class VmEvent {
        data class ShowErrorSnackBar(val messageId: Int) : VmEvent()
        data class NavigateToConfirmDomain(
            val domainName: String,
            val domainPrice: DomainPriceModel,
            val domainCountryCode: String,
            val domainFirstName: String,
            val domainLastName: String,
            val domainEmail: String,
            val domainAddress: String
        ) : VmEvent()
    }

    sealed class UIEvent {
        data class ProceedClick(
            val firstName: String,
            val lastName: String,
            val email: String,
            val address: String
        ) : UIEvent()

        /**
         * The fields arrive nullable and are checked in onUIEvent before they can reach the state.
         */
        data class AddressSelected(
            val address: String?,
            val countryCode: String?,
            val countryName: String?,
            val zipCode: String?
        ) : UIEvent()
    }
}
