/*
 * Declares the method Hilt uses to inject dependencies into ShippingZoneNameFragment.
 */
package com.obdatro.bayaandroid.features.shipping.name;

public interface ShippingZoneNameFragment_GeneratedInjector {
  void injectShippingZoneNameFragment(ShippingZoneNameFragment shippingZoneNameFragment);
}
