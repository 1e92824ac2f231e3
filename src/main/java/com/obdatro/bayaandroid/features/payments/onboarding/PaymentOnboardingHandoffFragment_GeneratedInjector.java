/*
 * Declares the hook through which dependencies are injected into PaymentOnboardingHandoffFragment.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

public interface PaymentOnboardingHandoffFragment_GeneratedInjector {
  void injectPaymentOnboardingHandoffFragment(
      PaymentOnboardingHandoffFragment paymentOnboardingHandoffFragment);
}
