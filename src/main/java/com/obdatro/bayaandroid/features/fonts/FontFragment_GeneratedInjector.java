/*
 * Declares the method through which dependencies are injected into a FontFragment.
 */
package com.obdatro.bayaandroid.features.fonts;

public interface FontFragment_GeneratedInjector {
  void injectFontFragment(FontFragment fontFragment);
}
