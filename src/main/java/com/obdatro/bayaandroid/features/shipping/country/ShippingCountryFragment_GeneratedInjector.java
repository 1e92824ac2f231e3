/*
 * Declares the method Hilt uses to inject dependencies into ShippingCountryFragment.
 */
package com.obdatro.bayaandroid.features.shipping.country;

public interface ShippingCountryFragment_GeneratedInjector {
  void injectShippingCountryFragment(ShippingCountryFragment shippingCountryFragment);
}
