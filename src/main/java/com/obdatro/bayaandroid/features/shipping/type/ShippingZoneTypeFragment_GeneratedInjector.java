/*
 * Declares the method through which a ShippingZoneTypeFragment receives its injected dependencies.
 */
package com.obdatro.bayaandroid.features.shipping.type;

public interface ShippingZoneTypeFragment_GeneratedInjector {
  void injectShippingZoneTypeFragment(ShippingZoneTypeFragment shippingZoneTypeFragment);
}
