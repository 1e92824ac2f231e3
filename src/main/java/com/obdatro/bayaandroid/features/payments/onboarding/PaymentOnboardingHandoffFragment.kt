/*
 * Shows the payment-setup handoff screen and passes its actions on. Screen events go to a
 * fragment-scoped PaymentOnboardingViewModel through nextUIEvent. Moving between onboarding
 * screens, or closing, goes through a PaymentOnboardingCommunicateViewModel shared with the host
 * activity. The OK button sends HandOffClick, and when ShowOnboardingCompletionScreen comes back
 * the shared flow advances from CurrentScreen.Stripe. A result for the onboarding web page returns
 * through onResults as ReturnFromOnboardingWeb, and the ProcessingHandler callbacks show or hide
 * the saving overlay.
 */
package com.obdatro.bayaandroid.features.payments.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.getPx
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setTextFromResource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class PaymentOnboardingHandoffFragment : Hilt_PaymentOnboardingHandoffFragment<PaymentOnboardingViewModel.State,
        PaymentOnboardingViewModel.VMEvent,
        PaymentOnboardingViewModel.UIEvent>(), ProcessingHandler, OnActivityResults {
    override val vm: BaseViewModel<PaymentOnboardingViewModel.State,
            PaymentOnboardingViewModel.VMEvent,
            PaymentOnboardingViewModel.UIEvent> by viewModels<PaymentOnboardingViewModel>()

    /**
     * This model is scoped to the host activity, so the intro and handoff fragments share one
     * instance that drives the order of screens and the closing of the flow.
     */
    private val paymentOnboardingCommunicateViewModel: PaymentOnboardingCommunicateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_onboarding_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.animation_view).apply {
            // Takes half the screen width in dp with integer division, then turns it into pixels
            // with getPx; a 411dp-wide screen gives 205dp before conversion.
            layoutParams.width = resources.configuration.screenWidthDp.div(2).getPx()
            loadPic(R.drawable.ic_stripe_wordmark___blurple)
        }
        requireView().findViewById<GeneralActionButton>(R.id.save_button).setText(R.string.ok)

        requireView().findViewById<TextView>(R.id.ecommerce_title).apply {
            setTextFromResource(R.string.payment_setup)
        }
        requireView().findViewById<TextView>(R.id.ecommerce_content).apply {
            setTextFromResource(R.string.payment_redirection_message)
        }
        requireView().findViewById<GeneralActionButton>(R.id.skip_button)
            .setOnClickListener {
                // Skip closes the whole onboarding activity rather than stepping to another
                // screen.
                paymentOnboardingCommunicateViewModel.nextActivityAction(PaymentOnboardingCommunicateViewModel.PaymentOnboardingActivityAction.Close)
            }
        requireView().findViewById<ImageView>(R.id.back_icon)
            .setOnClickListener {
                onBackPress()
            }
    }

    override fun onVMStateChange(state: PaymentOnboardingViewModel.State) {
        // The OK click handler is attached here, not in onViewCreated, so it is set again on each
        // state delivery, and each call replaces the previous listener.
        requireView().findViewById<GeneralActionButton>(R.id.save_button)
            .setOnClickListener {
                nextUIEvent(PaymentOnboardingViewModel.UIEvent.HandOffClick)
            }
    }

    override fun onVMEvent(event: PaymentOnboardingViewModel.VMEvent) {
        when (event) {
            is PaymentOnboardingViewModel.VMEvent.ShowOnboardingCompletionScreen -> {
                // Only this event is acted on: the shared model moves on from the
                // CurrentScreen.Stripe step, and every other VMEvent falls into the empty branch.
                paymentOnboardingCommunicateViewModel.next(PaymentOnboardingCommunicateViewModel.CurrentScreen.Stripe)
            }

            else -> {}
        }
    }

    override fun onBackPress(): Boolean {
        paymentOnboardingCommunicateViewModel.backPress(PaymentOnboardingCommunicateViewModel.CurrentScreen.Stripe)
        // Reports the back press as handled and leaves the choice of destination to the shared
        // model's backPress for this step.
        return true
    }

    override fun onProcessingEvent(messageResource: Int) {
        // Shows the saving overlay with the given string resource; hideProcessing hides it again.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Returning from the onboarding web page
            103 -> {
                // Other request codes are ignored, and so are resultCode and data for this one;
                // the view model decides what the return means.
                nextUIEvent(PaymentOnboardingViewModel.UIEvent.ReturnFromOnboardingWeb)
            }
        }
    }
}
