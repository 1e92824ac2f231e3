/*
 * Hook through which the dependency graph fills a NavigationSingleItemFragment's injected members.
 */
package com.obdatro.bayaandroid.features.navigation.item;

public interface NavigationSingleItemFragment_GeneratedInjector {
  void injectNavigationSingleItemFragment(NavigationSingleItemFragment navigationSingleItemFragment);
}
