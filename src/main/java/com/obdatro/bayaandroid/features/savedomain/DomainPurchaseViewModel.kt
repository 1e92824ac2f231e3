/*
 * Turns domain search and selection taps into screen state and navigation events for buying a
 * domain. onUIEvent checks the typed text with isValidUrl before checkDomain queries the
 * repository with the business id. Invalid input therefore never reaches the repository and
 * instead gives an empty list with a red invalid-URL message. A successful search replaces the
 * whole state with the returned domains, and adds a neutral no-results message when the list is
 * empty. Choosing a domain emits a confirm event only when that domain carries a price.
 */
package com.obdatro.bayaandroid.features.savedomain

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.DomainAvailabilityDomainModel
import com.obdatro.bayaandroid.data.models.DomainPriceModel
import com.obdatro.bayaandroid.repositories.DomainRepository
import com.obdatro.bayaandroid.utils.isValidUrl
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class DomainPurchaseViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val domainRepository: DomainRepository
) :
    BaseViewModel<DomainPurchaseViewModel.DomainPurchaseState, DomainPurchaseViewModel.DomainPurchaseVmEvent, DomainPurchaseViewModel.DomainPurchaseUIEvent>() {

    /**
     * Each state is built fresh, so an error message or domain list from an earlier search is
     * never carried over.
     */
    data class DomainPurchaseState(
        val errorMessage: Int?,
        val isErrorRed: Boolean,
        val domains: List<DomainAvailabilityDomainModel>
    )

    sealed class DomainPurchaseVmEvent {
        data class GoToConfirmDomain(val domainName: String, val price: DomainPriceModel) :
            DomainPurchaseVmEvent()
    }

    sealed class DomainPurchaseUIEvent {
        data class CheckDomainPressed(val domain: String) : DomainPurchaseUIEvent()
        data class SelectDomainPressed(val domain: DomainAvailabilityDomainModel) :
            DomainPurchaseUIEvent()
    }

    override fun onUIEvent(event: DomainPurchaseUIEvent) {
        when (event) {
            is DomainPurchaseUIEvent.CheckDomainPressed -> {
                if (event.domain.isValidUrl()) {
                    checkDomain(event.domain)
                } else {
                    nextState(
                        DomainPurchaseState(
                            errorMessage = R.string.invalid_url_message,
                            isErrorRed = true,
                            domains = listOf()
                        )
                    )
                }
            }
            is DomainPurchaseUIEvent.SelectDomainPressed -> {
                // A domain whose price is null emits nothing, so an unpriced result cannot be
                // taken to confirmation.
                event.domain.price?.let {
                    nextVmEvent(DomainPurchaseVmEvent.GoToConfirmDomain(event.domain.domainName, it))
                }

            }
        }
    }

    private fun checkDomain(domainName: String) {
        // Processing is shown before the request starts and hidden only after the new state has
        // been published.
        showProcessing(R.string.searching)
        viewModelCatchingScope(
            {
                val domainResponse = domainRepository.checkDomainAvailability(
                    domainName = domainName,
                    businessId = businessAndWebId.businessId
                )
                // For example, zero returned domains gives the no-results text with isErrorRed
                // false, so it reads as information rather than as a failure.
                nextState(
                    state = DomainPurchaseState(
                        errorMessage = if (domainResponse.domains.isEmpty()) R.string.no_results_found else null,
                        isErrorRed = false,
                        domains = domainResponse.domains
                    )
                )
                hideProcessing()
            },
            error = { }
        )
    }
}
