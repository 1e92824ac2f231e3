/*
 * Declares a single method that takes a SearchFragment to inject.
 */
package com.obdatro.bayaandroid.features.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
