/*
 * Declares the one method that injects dependencies into a CheckoutActivity.
 */
package com.obdatro.bayaandroid.features.checkout;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
