/*
 * Declares the hook through which dependencies are injected into PaymentsActivity.
 */
package com.obdatro.bayaandroid.features.payments;

public interface PaymentsActivity_GeneratedInjector {
  void injectPaymentsActivity(PaymentsActivity paymentsActivity);
}
