/*
 * Hook through which the dependency graph fills an AddNavigationFragment's injected members.
 */
package com.obdatro.bayaandroid.features.navigation;

public interface AddNavigationFragment_GeneratedInjector {
  void injectAddNavigationFragment(AddNavigationFragment addNavigationFragment);
}
