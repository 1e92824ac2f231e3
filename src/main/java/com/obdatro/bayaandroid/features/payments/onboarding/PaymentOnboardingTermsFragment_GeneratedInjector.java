/*
 * Declares the hook through which dependencies are injected into PaymentOnboardingTermsFragment.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

public interface PaymentOnboardingTermsFragment_GeneratedInjector {
  void injectPaymentOnboardingTermsFragment(
      PaymentOnboardingTermsFragment paymentOnboardingTermsFragment);
}
