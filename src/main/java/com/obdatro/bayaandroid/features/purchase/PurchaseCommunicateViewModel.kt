/*
 * Declares the two message types exchanged through BaseCommunicationViewModel: activity actions
 * travel to PurchaseActivity, and fragment actions travel back to the fragments.
 */
package com.obdatro.bayaandroid.features.purchase

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.FulfillmentOption
import com.obdatro.bayaandroid.data.models.PurchaseModel

class PurchaseCommunicateViewModel :
    BaseCommunicationViewModel<
            PurchaseCommunicateViewModel.PurchaseActivityAction,
            PurchaseCommunicateViewModel.PurchaseFragmentAction>() {
    /**
     * Handled exhaustively by the when in PurchaseActivity.onActivityAction.
     */
    sealed class PurchaseActivityAction {
        data class OpenPurchaseDetails(
            val purchase: PurchaseModel,
            val fulfillmentConfirmMessage: String,
            val fulfillmentOptions: List<FulfillmentOption>)
            : PurchaseActivityAction()

        data class PurchaseDetailsUpdated(val purchase: PurchaseModel) : PurchaseActivityAction()
    }

    sealed class PurchaseFragmentAction {
        /**
         * PurchaseActivity re-emits this after receiving the activity action of the same name.
         */
        data class PurchaseDetailsUpdated(val purchase: PurchaseModel) : PurchaseFragmentAction()
    }
}
