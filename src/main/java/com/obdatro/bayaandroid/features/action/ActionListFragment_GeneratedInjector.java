/*
 * Declares the method through which Dagger injects dependencies into ActionListFragment.
 */
package com.obdatro.bayaandroid.features.action;

public interface ActionListFragment_GeneratedInjector {
  void injectActionListFragment(ActionListFragment actionListFragment);
}
