/*
 * Declares the Dagger hook that injects members into a PurchaseDetailFragment instance.
 */
package com.obdatro.bayaandroid.features.purchase;

public interface PurchaseDetailFragment_GeneratedInjector {
  void injectPurchaseDetailFragment(PurchaseDetailFragment purchaseDetailFragment);
}
