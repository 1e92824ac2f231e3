/*
 * Hook through which the dependency graph fills a NavigationActivity's injected members.
 */
package com.obdatro.bayaandroid.features.navigation;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
