/*
 * Declares the one method through which an injection component fills the injected members of a
 * BusinessListFragment.
 */
package com.obdatro.bayaandroid.features.list;

public interface BusinessListFragment_GeneratedInjector {
  void injectBusinessListFragment(BusinessListFragment businessListFragment);
}
