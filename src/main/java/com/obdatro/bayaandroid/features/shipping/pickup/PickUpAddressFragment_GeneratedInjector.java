/*
 * Declares the method Hilt uses to inject dependencies into PickUpAddressFragment.
 */
package com.obdatro.bayaandroid.features.shipping.pickup;

public interface PickUpAddressFragment_GeneratedInjector {
  void injectPickUpAddressFragment(PickUpAddressFragment pickUpAddressFragment);
}
