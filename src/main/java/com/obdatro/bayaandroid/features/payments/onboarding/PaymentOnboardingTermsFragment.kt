/*
 * Shows the terms step of payment onboarding, taking the terms text from a fragment-scoped view
 * model and sending user choices to an activity-scoped one. Each state emitted by the fragment's
 * own model replaces the content text. Skip requests the Close activity action, acknowledge
 * advances with next, and both back paths call backPress, each tagged with CurrentScreen.Terms.
 */
package com.obdatro.bayaandroid.features.payments.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.utils.setTextFromResource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class PaymentOnboardingTermsFragment : Hilt_PaymentOnboardingTermsFragment<PaymentOnboardingViewModel.State, PaymentOnboardingViewModel.VMEvent, PaymentOnboardingViewModel.UIEvent>() {

    /**
     * Created per fragment through viewModels and exposed with the State, VMEvent and UIEvent
     * types that the generic superclass is parameterised with.
     */
    override val vm: BaseViewModel<
            PaymentOnboardingViewModel.State,
            PaymentOnboardingViewModel.VMEvent,
            PaymentOnboardingViewModel.UIEvent
            > by viewModels<PaymentOnboardingViewModel>()

    /**
     * Same activity-scoped instance the success screen uses, so both steps report to one shared
     * flow.
     */
    private val paymentOnboardingCommunicateViewModel: PaymentOnboardingCommunicateViewModel by activityViewModels()

    /**
     * Events from the view model are ignored; only state changes affect this screen.
     */
    override fun onVMEvent(event: PaymentOnboardingViewModel.VMEvent) {
        // Nothing
    }

    override fun onVMStateChange(state: PaymentOnboardingViewModel.State) {
        // requireView throws if the view does not exist, so state must only reach this method
        // between onViewCreated and view destruction.
        requireView().findViewById<TextView>(R.id.ecommerce_content)
            .text = state.terms
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment_onboarding_terms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize action buttons
        view.findViewById<GeneralActionButton>(R.id.save_button).setText(R.string.i_acknowledge)

        // Initialize title text view
        view.findViewById<TextView>(R.id.ecommerce_title)
            .setTextFromResource(R.string.ecommerce_disclaimer_title)

        // Initialize content text view
        view.findViewById<TextView>(R.id.ecommerce_content).gravity = Gravity.START

        // Initialize skip button
        view.findViewById<GeneralActionButton>(R.id.skip_button).setOnClickListener {
            // Skip does not name a screen; it asks for the activity-level Close action instead of
            // a step change.
            paymentOnboardingCommunicateViewModel
                .nextActivityAction(PaymentOnboardingCommunicateViewModel.PaymentOnboardingActivityAction.Close)
        }

        // Initialize save button
        view.findViewById<GeneralActionButton>(R.id.save_button).setOnClickListener {
            // The save button, relabelled i_acknowledge above, advances the flow from the Terms
            // screen.
            paymentOnboardingCommunicateViewModel.next(PaymentOnboardingCommunicateViewModel.CurrentScreen.Terms)
        }

        // Initialize back button
        view.findViewById<ImageView>(R.id.back_icon).setOnClickListener {
            // Reuses onBackPress so the icon and the system back behave the same here, unlike on
            // the success screen.
            onBackPress()
        }
    }

    override fun onBackPress(): Boolean {
        // Tells the shared model that back was pressed on Terms; the method then returns true in
        // every case.
        paymentOnboardingCommunicateViewModel.backPress(PaymentOnboardingCommunicateViewModel.CurrentScreen.Terms)
        return true
    }
}
