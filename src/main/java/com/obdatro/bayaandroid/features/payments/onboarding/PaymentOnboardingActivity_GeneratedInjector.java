/*
 * Declares the hook through which dependencies are injected into PaymentOnboardingActivity.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

public interface PaymentOnboardingActivity_GeneratedInjector {
  void injectPaymentOnboardingActivity(PaymentOnboardingActivity paymentOnboardingActivity);
}
