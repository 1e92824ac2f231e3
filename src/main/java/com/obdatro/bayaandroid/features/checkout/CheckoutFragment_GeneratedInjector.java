/*
 * Declares the one method that injects dependencies into a CheckoutFragment.
 */
package com.obdatro.bayaandroid.features.checkout;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
