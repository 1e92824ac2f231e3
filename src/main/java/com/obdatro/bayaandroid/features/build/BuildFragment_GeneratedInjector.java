/*
 * Declares the one method through which a BuildFragment receives its injections.
 */
package com.obdatro.bayaandroid.features.build;

public interface BuildFragment_GeneratedInjector {
  void injectBuildFragment(BuildFragment buildFragment);
}
