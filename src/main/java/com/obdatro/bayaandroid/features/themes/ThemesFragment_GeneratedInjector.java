package com.obdatro.bayaandroid.features.themes;

/**
 * Declares one method that accepts a ThemesFragment for member injection.
 */
public interface ThemesFragment_GeneratedInjector {
  void injectThemesFragment(ThemesFragment themesFragment);
}
