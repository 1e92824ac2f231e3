/*
 * Declares the hook the dependency graph uses to inject an AboutFragment.
 */
package com.obdatro.bayaandroid.features.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
