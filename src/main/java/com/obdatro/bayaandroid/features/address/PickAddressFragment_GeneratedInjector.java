/*
 * Declares the method through which Dagger injects dependencies into PickAddressFragment.
 */
package com.obdatro.bayaandroid.features.address;

public interface PickAddressFragment_GeneratedInjector {
  void injectPickAddressFragment(PickAddressFragment pickAddressFragment);
}
