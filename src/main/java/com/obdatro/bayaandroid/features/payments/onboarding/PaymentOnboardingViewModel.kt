/*
 * Drives a payment onboarding screen: the payment terms from the launch bundle become the state,
 * and UI events start repository calls keyed by the business web id. Both click events fetch an
 * onboarding URL and open it in a Chrome custom tab. Returning from that web flow, or from fixing
 * payment info, re-reads the payment summary, and a completed setup leads to the completion screen
 * event. A processing indicator is shown before each repository call.
 */
package com.obdatro.bayaandroid.features.payments.onboarding

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.PaymentSummaryResponse
import com.obdatro.bayaandroid.repositories.PaymentRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class PaymentOnboardingViewModel(
    businessAndWebId: BusinessAndWebId,
    private val paymentRepository: PaymentRepository,
    private val router: Router
) :
    BaseViewModel<PaymentOnboardingViewModel.State, PaymentOnboardingViewModel.VMEvent, PaymentOnboardingViewModel.UIEvent>() {

    data class State(val terms: String)

    sealed class VMEvent {
        object ShowOnboardingCompletionScreen : VMEvent()
    }

    sealed class UIEvent {
        object HandOffClick : UIEvent()
        object UpdatePaymentInfoClick : UIEvent()
        object ReturnFromOnboardingWeb : UIEvent()
        object ReturnFromFixingPaymentInfo : UIEvent()
    }

    private val shortname = businessAndWebId.webId

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // A missing "payment-terms" entry or a non-String value makes this cast throw.
        val terms = bundleMap["payment-terms"] as String
        nextState(State(terms = terms))
    }

    private fun fetchOnboardingUrl() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val response = paymentRepository.getPaymentOnboardingSummary(shortname)
            // The tab opens only if the summary call returns; any failure goes to the second
            // lambda, which only hides the indicator.
            router.openChromeCustomTab(response.onboardingUrl)
            hideProcessing()
        }, { hideProcessing() })
    }

    private fun fetchOnboardingStatus(doneBlock: (summary: PaymentSummaryResponse) -> Unit) {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val response = paymentRepository.getPaymentSummary(shortname)
            Timber.d("summary: $response")
            hideProcessing()
            // The callback runs only on success and after the indicator is hidden, so a failed
            // fetch leads to no follow-up action.
            doneBlock(response)
        }, {
            Timber.d("summary: ${it.message}")
            hideProcessing()
        })
    }

    private fun setEcommerceStatus() {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            paymentRepository.updateEcommerceStatus(shortname, true)
            // The completion event is sent only after the status update returns without throwing.
            nextVmEvent(VMEvent.ShowOnboardingCompletionScreen)
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            UIEvent.HandOffClick, UIEvent.UpdatePaymentInfoClick -> fetchOnboardingUrl()
            UIEvent.ReturnFromOnboardingWeb -> {
                fetchOnboardingStatus { summary ->
                    if (summary.isPaymentSetupCompleted) {
                        // After the first web onboarding, the ecommerce status is saved before
                        // completion is shown; the fix-info path below emits completion directly.
                        setEcommerceStatus()
                    }
                }
            }
            UIEvent.ReturnFromFixingPaymentInfo -> {
                fetchOnboardingStatus { summary ->
                    if (summary.isPaymentSetupCompleted) {
                        nextVmEvent(VMEvent.ShowOnboardingCompletionScreen)
                    }
                }
            }
        }
    }
}
