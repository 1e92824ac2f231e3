/*
 * Relays onboarding navigation from fragments to the hosting activity through the base class's
 * activity-action channel. Callers pass the screen they are on to next or backPress, which map it
 * to the action the activity performs. The forward order is Intro, Terms, Stripe, Success, then
 * Close. Going back steps one screen, except that Intro and Success close the flow.
 */
package com.obdatro.bayaandroid.features.payments.onboarding

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel

class PaymentOnboardingCommunicateViewModel: BaseCommunicationViewModel<PaymentOnboardingCommunicateViewModel.PaymentOnboardingActivityAction,
        PaymentOnboardingCommunicateViewModel.PaymentOnboardingFragmentAction>() {

    /**
     * Identifies the caller's screen, and is only read to choose the next action.
     */
    sealed class CurrentScreen{
        object Intro: CurrentScreen()
        object Terms: CurrentScreen()
        object Stripe: CurrentScreen()
        object Success: CurrentScreen()
    }

    sealed class PaymentOnboardingActivityAction {
        object ShowIntroScreen: PaymentOnboardingActivityAction()
        object ShowTermsScreen: PaymentOnboardingActivityAction()
        object ShowStripeScreen: PaymentOnboardingActivityAction()
        object ShowSuccessScreen: PaymentOnboardingActivityAction()
        object Close: PaymentOnboardingActivityAction()
    }
    /**
     * Has no subclasses, so no fragment action can be created yet.
     */
    sealed class PaymentOnboardingFragmentAction

    /**
     * Example: from Stripe, back emits ShowTermsScreen, and from Success it emits Close rather
     * than returning to Stripe.
     */
    fun backPress(currentScreen: CurrentScreen){
        when(currentScreen){
            is CurrentScreen.Intro -> {
                nextActivityAction(PaymentOnboardingActivityAction.Close)
            }

            is CurrentScreen.Terms -> {
                nextActivityAction(PaymentOnboardingActivityAction.ShowIntroScreen)
            }

            is CurrentScreen.Stripe -> {
                nextActivityAction(PaymentOnboardingActivityAction.ShowTermsScreen)
            }

            is CurrentScreen.Success -> {
                nextActivityAction(PaymentOnboardingActivityAction.Close)
            }
        }
    }

    /**
     * Example: from Terms, next emits ShowStripeScreen, and from Success it emits Close, which
     * finishes the activity.
     */
    fun next(currentScreen: CurrentScreen) {
        when(currentScreen){
            is CurrentScreen.Intro -> {
                nextActivityAction(PaymentOnboardingActivityAction.ShowTermsScreen)
            }

            is CurrentScreen.Terms -> {
                nextActivityAction(PaymentOnboardingActivityAction.ShowStripeScreen)
            }

            is CurrentScreen.Stripe -> {
                nextActivityAction(PaymentOnboardingActivityAction.ShowSuccessScreen)
            }

            is CurrentScreen.Success -> {
                nextActivityAction(PaymentOnboardingActivityAction.Close)
            }
        }
    }
}
