/*
 * Declares the one method through which a NavigationItemNameFragment instance receives its
 * injected dependencies.
 */
package com.obdatro.bayaandroid.features.navigation.name;

public interface NavigationItemNameFragment_GeneratedInjector {
  void injectNavigationItemNameFragment(NavigationItemNameFragment navigationItemNameFragment);
}
