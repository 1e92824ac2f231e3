/*
 * Declares the messages for a communication view model in the domain-saving feature, typed through
 * the base class's two type parameters. Activity actions are navigation requests carrying what
 * each next screen needs.
 */
package com.obdatro.bayaandroid.features.savedomain

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.DomainPriceModel

class DomainCommunicationViewModel : BaseCommunicationViewModel<DomainCommunicationViewModel.ActivityAction, DomainCommunicationViewModel.FragmentAction>() {

    sealed class ActivityAction {
        object OpenLinkDomain : ActivityAction()

        data class OpenInstructions(val url: String) : ActivityAction()

        object OpenPurchaseDomain : ActivityAction()

        data class OpenDomainDetailsScreen(
            val domainName: String,
            val price: DomainPriceModel
        ) : ActivityAction()

        /**
         * Adds the contact details to the domain and price from the details screen.
         */
        data class OpenConfirmDomainScreen(
            val domainName: String,
            val price: DomainPriceModel,
            val firstName: String,
            val lastName: String,
            val address: String,
            val countryCode: String,
            val email: String
        ) : ActivityAction()
    }

    /**
     * With no subclasses, no FragmentAction value can exist yet.
     */
    sealed class FragmentAction
}
