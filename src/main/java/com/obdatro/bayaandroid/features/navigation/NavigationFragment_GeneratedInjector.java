/*
 * Hook through which the dependency graph fills a NavigationFragment's injected members.
 */
package com.obdatro.bayaandroid.features.navigation;

public interface NavigationFragment_GeneratedInjector {
  void injectNavigationFragment(NavigationFragment navigationFragment);
}
