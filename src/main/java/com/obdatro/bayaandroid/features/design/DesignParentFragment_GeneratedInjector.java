/*
 * Declares the single method that injects dependencies into a DesignParentFragment.
 */
package com.obdatro.bayaandroid.features.design;

public interface DesignParentFragment_GeneratedInjector {
  void injectDesignParentFragment(DesignParentFragment designParentFragment);
}
