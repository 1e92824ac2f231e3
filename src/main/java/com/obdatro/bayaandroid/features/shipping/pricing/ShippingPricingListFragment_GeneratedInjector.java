/*
 * Declares the method through which a ShippingPricingListFragment receives its injected
 * dependencies.
 */
package com.obdatro.bayaandroid.features.shipping.pricing;

public interface ShippingPricingListFragment_GeneratedInjector {
  void injectShippingPricingListFragment(ShippingPricingListFragment shippingPricingListFragment);
}
