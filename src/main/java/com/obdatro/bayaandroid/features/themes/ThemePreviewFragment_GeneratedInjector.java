/*
 * Declares one method that accepts a ThemePreviewFragment for member injection.
 */
package com.obdatro.bayaandroid.features.themes;

public interface ThemePreviewFragment_GeneratedInjector {
  void injectThemePreviewFragment(ThemePreviewFragment themePreviewFragment);
}
