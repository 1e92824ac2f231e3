/*
 * Declares the method Hilt uses to inject dependencies into PickUpEditAddressFragment.
 */
package com.obdatro.bayaandroid.features.shipping.pickup;

public interface PickUpEditAddressFragment_GeneratedInjector {
  void injectPickUpEditAddressFragment(PickUpEditAddressFragment pickUpEditAddressFragment);
}
