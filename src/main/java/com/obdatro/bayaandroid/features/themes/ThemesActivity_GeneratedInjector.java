/*
 * Declares one method that accepts a ThemesActivity for member injection.
 */
package com.obdatro.bayaandroid.features.themes;

public interface ThemesActivity_GeneratedInjector {
  void injectThemesActivity(ThemesActivity themesActivity);
}
