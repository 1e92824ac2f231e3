/*
 * Declares the method through which Dagger injects dependencies into AddressActivity.
 */
package com.obdatro.bayaandroid.features.address;

public interface AddressActivity_GeneratedInjector {
  void injectAddressActivity(AddressActivity addressActivity);
}
