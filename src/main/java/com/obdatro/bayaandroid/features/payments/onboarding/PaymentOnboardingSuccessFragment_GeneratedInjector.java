/*
 * Declares the hook through which dependencies are injected into PaymentOnboardingSuccessFragment.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

public interface PaymentOnboardingSuccessFragment_GeneratedInjector {
  void injectPaymentOnboardingSuccessFragment(
      PaymentOnboardingSuccessFragment paymentOnboardingSuccessFragment);
}
