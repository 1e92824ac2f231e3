/*
 * Shows the success step of payment onboarding and reports taps to a view model shared across the
 * activity, tagging every call with CurrentScreen.Success so the shared model knows which step
 * sent it. The save button and the back icon both advance the flow; only the system back press
 * goes through backPress.
 */
package com.obdatro.bayaandroid.features.payments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.BaseFragment::class)
class PaymentOnboardingSuccessFragment : Hilt_PaymentOnboardingSuccessFragment() {

    /**
     * Scoped to the activity, so this is the same instance the other onboarding fragments of that
     * activity use.
     */
    private val paymentOnboardingCommunicateViewModel: PaymentOnboardingCommunicateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment_onboarding_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize action button
        view.findViewById<GeneralActionButton>(R.id.save_button)
            .setOnClickListener {
                paymentOnboardingCommunicateViewModel.next(PaymentOnboardingCommunicateViewModel.CurrentScreen.Success)
            }

        // Initialize back button
        view.findViewById<ImageView>(R.id.back_icon).setOnClickListener {
            // The back icon calls next like the save button, not backPress, so it moves forward
            // the same way a save tap does.
            paymentOnboardingCommunicateViewModel.next(PaymentOnboardingCommunicateViewModel.CurrentScreen.Success)
        }
    }

    /**
     * The system back press is routed to the shared model's backPress, and the method returns true
     * on every call.
     */
    override fun onBackPress(): Boolean {
        paymentOnboardingCommunicateViewModel.backPress(PaymentOnboardingCommunicateViewModel.CurrentScreen.Success)
        return true
    }
}
