/*
 * Declares the Dagger hook that injects members into a PurchaseActivity instance.
 */
package com.obdatro.bayaandroid.features.purchase;

public interface PurchaseActivity_GeneratedInjector {
  void injectPurchaseActivity(PurchaseActivity purchaseActivity);
}
