/*
 * Declares the method through which Dagger injects dependencies into AddressFragment.
 */
package com.obdatro.bayaandroid.features.address;

public interface AddressFragment_GeneratedInjector {
  void injectAddressFragment(AddressFragment addressFragment);
}
