/*
 * Declares the hook the dependency graph uses to inject an AboutSelectionFragment.
 */
package com.obdatro.bayaandroid.features.about;

public interface AboutSelectionFragment_GeneratedInjector {
  void injectAboutSelectionFragment(AboutSelectionFragment aboutSelectionFragment);
}
