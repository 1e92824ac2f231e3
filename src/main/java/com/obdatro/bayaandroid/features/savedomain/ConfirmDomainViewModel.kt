/*
 * Builds the purchase-confirmation step for a domain and turns a purchase click into a prepurchase
 * request. handleBundleMap reads the domain name, price, contact details and country code from the
 * bundle map, resolves the country against SupportedCountries and publishes them as one State. A
 * PurchaseDomainClick reads that State through nonNullLatestData, shows a processing indicator,
 * sends every field to DomainRepository.prepurchase and opens the returned payment URL in a Chrome
 * custom tab. So the click depends on handleBundleMap having run first.
 */
package com.obdatro.bayaandroid.features.savedomain

import com.obdatro.bayaandroid.SupportedCountries
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.Country
import com.obdatro.bayaandroid.data.models.DomainPriceModel
import com.obdatro.bayaandroid.repositories.DomainRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.obdatro.bayaandroid.R
import timber.log.Timber

class ConfirmDomainViewModel(private val businessAndWebId: BusinessAndWebId,
                             private val router: Router,
                             private val domainRepository: DomainRepository)
    : BaseViewModel<ConfirmDomainViewModel.State, ConfirmDomainViewModel.VmEvent, ConfirmDomainViewModel.UIEvent>() {

    companion object {
        /**
         * Keys into the bundle map. handleBundleMap needs each key to be present with a value of
         * the type it casts to.
         */
        const val COUNTRY_CODE = "countryCode"
        const val EMAIL = "email"
        const val FIRST_NAME = "firstName"
        const val FULL_ADDRESS = "fullAddress"
        const val DOMAIN_NAME = "domainName"
        const val PRICE = "price"
        const val LAST_NAME = "lastName"
    }

    data class State(
            val domainName: String,
            val price: DomainPriceModel,
            val selectedCountry: Country,
            val firstName: String,
            val lastName: String,
            val email: String,
            val address: String
    )

    sealed class VmEvent

    sealed class UIEvent {
        object PurchaseDomainClick : UIEvent()
        object BackFromPayment : UIEvent()
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // requireNotNull throws IllegalArgumentException when a key is missing, and the cast
        // throws ClassCastException when the value has another type, so a bad bundle fails here.
        val domainName = requireNotNull(bundleMap[DOMAIN_NAME]) as String
        val price = requireNotNull(bundleMap[PRICE]) as DomainPriceModel
        val firstName = requireNotNull(bundleMap[FIRST_NAME]) as String
        val lastName = requireNotNull(bundleMap[LAST_NAME]) as String
        val email = requireNotNull(bundleMap[EMAIL]) as String
        val address = requireNotNull(bundleMap[FULL_ADDRESS]) as String
        val countryCode = requireNotNull(bundleMap[COUNTRY_CODE]) as String
        // first throws NoSuchElementException when no supported country has exactly this code. The
        // match is case-sensitive, so "us" would not match a country coded "US".
        val country = SupportedCountries.list.first { it.code == countryCode }
        nextState(State(domainName, price, country, firstName, lastName, email, address))
    }

    override fun onUIEvent(event: UIEvent) {
        when(event) {
            is UIEvent.PurchaseDomainClick -> {
                nonNullLatestData {
                    // The indicator is shown before the request starts. This handler does not hide
                    // it.
                    showProcessing(R.string.loading_dots)
                    viewModelCatchingScope(
                            {
                                // The agreed USD price sent here is the one from the bundle, so
                                // the server is asked to charge the price the user confirmed.
                                val prepurchaseResponse = domainRepository.prepurchase(
                                        businessId = businessAndWebId.businessId,
                                        domainName = it.domainName,
                                        agreedUsdPrice = it.price.agreedUsd,
                                        streetAddress = it.address,
                                        countryCode = it.selectedCountry.code,
                                        email = it.email,
                                        givenName = it.firstName,
                                        familyName = it.lastName
                                )
                                Timber.d("prepurchase response $prepurchaseResponse")
                                // The payment step happens outside the app. The BackFromPayment
                                // event marks the user's return from it.
                                router.openChromeCustomTab(prepurchaseResponse.paymentUrl)
                            },
                            {
                                Timber.d("prepurchase response $it")
                            })
                }
            }
            is UIEvent.BackFromPayment -> {
                // Returning from payment only shows the processing indicator again. No request is
                // made in this branch.
                showProcessing(R.string.loading_dots)
            }
        }
    }
}
