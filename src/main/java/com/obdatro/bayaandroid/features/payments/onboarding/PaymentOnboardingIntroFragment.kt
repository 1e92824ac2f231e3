/*
 * Shows the first onboarding screen and forwards its buttons to the
 * PaymentOnboardingCommunicateViewModel it shares with the host activity. Continue advances from
 * CurrentScreen.Intro, skip closes the activity, and the back icon goes through onBackPress. The
 * fragment has no view model of its own and keeps no state.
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
class PaymentOnboardingIntroFragment : Hilt_PaymentOnboardingIntroFragment() {
    /**
     * This model is activity-scoped, so it is the same instance the handoff fragment uses, and
     * screen changes made here are seen there.
     */
    private val paymentOnboardingCommunicateViewModel: PaymentOnboardingCommunicateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_onboarding_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<GeneralActionButton>(R.id.save_button)
            .setOnClickListener {
                paymentOnboardingCommunicateViewModel.next(PaymentOnboardingCommunicateViewModel.CurrentScreen.Intro)
            }
        requireView().findViewById<GeneralActionButton>(R.id.skip_button)
            .setOnClickListener {
                paymentOnboardingCommunicateViewModel.nextActivityAction(PaymentOnboardingCommunicateViewModel.PaymentOnboardingActivityAction.Close)
            }
        requireView().findViewById<ImageView>(R.id.back_icon)
            .setOnClickListener {
               onBackPress()
            }
    }

    override fun onBackPress(): Boolean {
        paymentOnboardingCommunicateViewModel.backPress(PaymentOnboardingCommunicateViewModel.CurrentScreen.Intro)
        // Reports the press as handled after passing CurrentScreen.Intro, so the shared model
        // knows which step is going back.
        return true
    }
}
