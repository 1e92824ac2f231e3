/*
 * Declares the method through which dependencies are injected into a FontActivity.
 */
package com.obdatro.bayaandroid.features.fonts;

public interface FontActivity_GeneratedInjector {
  void injectFontActivity(FontActivity fontActivity);
}
