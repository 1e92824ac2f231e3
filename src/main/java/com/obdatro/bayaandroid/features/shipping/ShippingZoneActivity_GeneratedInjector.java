/*
 * Declares a single method that takes a ShippingZoneActivity to inject.
 */
package com.obdatro.bayaandroid.features.shipping;

public interface ShippingZoneActivity_GeneratedInjector {
  void injectShippingZoneActivity(ShippingZoneActivity shippingZoneActivity);
}
