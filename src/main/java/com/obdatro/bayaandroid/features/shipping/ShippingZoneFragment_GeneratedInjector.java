/*
 * Declares a single method that takes a ShippingZoneFragment to inject.
 */
package com.obdatro.bayaandroid.features.shipping;

public interface ShippingZoneFragment_GeneratedInjector {
  void injectShippingZoneFragment(ShippingZoneFragment shippingZoneFragment);
}
