/*
 * Declares the hook through which dependencies are injected into PaymentsFragment.
 */
package com.obdatro.bayaandroid.features.payments;

public interface PaymentsFragment_GeneratedInjector {
  void injectPaymentsFragment(PaymentsFragment paymentsFragment);
}
