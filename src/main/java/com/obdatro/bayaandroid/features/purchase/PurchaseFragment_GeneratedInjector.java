/*
 * Declares the Dagger hook that injects members into a PurchaseFragment instance.
 */
package com.obdatro.bayaandroid.features.purchase;

public interface PurchaseFragment_GeneratedInjector {
  void injectPurchaseFragment(PurchaseFragment purchaseFragment);
}
