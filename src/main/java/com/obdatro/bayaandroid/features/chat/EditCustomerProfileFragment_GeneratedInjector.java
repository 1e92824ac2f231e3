/*
 * Declares the method a Hilt component implements to inject dependencies into an
 * EditCustomerProfileFragment.
 */
package com.obdatro.bayaandroid.features.chat;

public interface EditCustomerProfileFragment_GeneratedInjector {
  void injectEditCustomerProfileFragment(EditCustomerProfileFragment editCustomerProfileFragment);
}
