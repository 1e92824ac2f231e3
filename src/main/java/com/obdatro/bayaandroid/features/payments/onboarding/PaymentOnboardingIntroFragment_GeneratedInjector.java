/*
 * Declares the hook through which dependencies are injected into PaymentOnboardingIntroFragment.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

public interface PaymentOnboardingIntroFragment_GeneratedInjector {
  void injectPaymentOnboardingIntroFragment(
      PaymentOnboardingIntroFragment paymentOnboardingIntroFragment);
}
