/*
 * Declares the method through which dependencies are injected into a CustomerServiceFragment.
 */
package com.obdatro.bayaandroid.features.customerservice.view;

public interface CustomerServiceFragment_GeneratedInjector {
  void injectCustomerServiceFragment(CustomerServiceFragment customerServiceFragment);
}
