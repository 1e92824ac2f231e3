/*
 * Declares the method through which Dagger injects dependencies into AccountFragment.
 */
package com.obdatro.bayaandroid.features.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
