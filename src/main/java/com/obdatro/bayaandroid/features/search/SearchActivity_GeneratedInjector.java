/*
 * Declares a single method that takes a SearchActivity to inject.
 */
package com.obdatro.bayaandroid.features.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
