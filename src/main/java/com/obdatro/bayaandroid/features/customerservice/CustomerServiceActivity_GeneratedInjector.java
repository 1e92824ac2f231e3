/*
 * Declares the method through which dependencies are injected into a CustomerServiceActivity.
 */
package com.obdatro.bayaandroid.features.customerservice;

public interface CustomerServiceActivity_GeneratedInjector {
  void injectCustomerServiceActivity(CustomerServiceActivity customerServiceActivity);
}
