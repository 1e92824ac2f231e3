/*
 * Declares the one method through which a NavigationItemTypeFragment instance receives its
 * injected dependencies.
 */
package com.obdatro.bayaandroid.features.navigation.itemtype;

public interface NavigationItemTypeFragment_GeneratedInjector {
  void injectNavigationItemTypeFragment(
      NavigationItemTypeFragment navigationItemTypeFragment);
}
