/*
 * Lets the Dagger component inject dependencies into a PagesFragment.
 */
package com.obdatro.bayaandroid.features.pages;

public interface PagesFragment_GeneratedInjector {
  void injectPagesFragment(PagesFragment pagesFragment);
}
