/*
 * Declares the method through which dependencies are injected into a ChooseFontFragment.
 */
package com.obdatro.bayaandroid.features.fonts;

public interface ChooseFontFragment_GeneratedInjector {
  void injectChooseFontFragment(ChooseFontFragment chooseFontFragment);
}
