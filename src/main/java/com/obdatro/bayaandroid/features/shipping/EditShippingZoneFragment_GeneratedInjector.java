/*
 * Declares a single method that takes an EditShippingZoneFragment to inject.
 */
package com.obdatro.bayaandroid.features.shipping;

public interface EditShippingZoneFragment_GeneratedInjector {
  void injectEditShippingZoneFragment(EditShippingZoneFragment editShippingZoneFragment);
}
