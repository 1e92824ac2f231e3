/*
 * Drives the payment onboarding flow as a single activity that swaps one fragment at a time. It
 * subscribes to actions emitted by the shared PaymentOnboardingCommunicateViewModel. Each action
 * becomes a fragment replacement or finishes the activity. onCreate subscribes first and then
 * shows the intro screen.
 */
package com.obdatro.bayaandroid.features.payments.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingCommunicateViewModel.PaymentOnboardingActivityAction
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

const val PAYMENT_TERMS = "payment-terms"
const val PAYMENT_ONBOARDING_RC = 126

@AndroidEntryPoint(FragmentContainerActivity::class)
class PaymentOnboardingActivity : Hilt_PaymentOnboardingActivity(), CommunicationActivity<PaymentOnboardingActivityAction> {
    private val paymentOnboardingCommunicateViewModel:
            PaymentOnboardingCommunicateViewModel by viewModels()

    /**
     * Each Show action replaces the visible fragment, and Close finishes the activity, which ends
     * the flow.
     */
    override fun onActivityAction(action: PaymentOnboardingActivityAction) {
        when (action) {
            is PaymentOnboardingActivityAction.ShowIntroScreen -> showIntroScreen()
            is PaymentOnboardingActivityAction.ShowTermsScreen -> showTermsScreen()
            is PaymentOnboardingActivityAction.Close -> finish()
            is PaymentOnboardingActivityAction.ShowStripeScreen -> showStripeScreen()
            is PaymentOnboardingActivityAction.ShowSuccessScreen -> showSuccessScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeActivityAction(paymentOnboardingCommunicateViewModel)
        // The flow starts at the intro screen on every onCreate call.
        showIntroScreen()
    }

    private fun showIntroScreen() {
        replaceFragment(
            PaymentOnboardingIntroFragment(),
            null,
            false
        )
    }

    private fun showTermsScreen() {
        // The terms, handoff and success screens get the launch intent's extras as arguments,
        // while the intro screen gets none.
        replaceFragment(PaymentOnboardingTermsFragment(), intent.extras,false)
    }

    private fun showStripeScreen() {
        replaceFragment(PaymentOnboardingHandoffFragment(), intent.extras,false)
    }

    private fun showSuccessScreen() {
        replaceFragment(PaymentOnboardingSuccessFragment(), intent.extras,false)
    }

}
