/*
 * Declares the hook through which Hilt injects an AllCategoriesFragment's dependencies.
 */
package com.obdatro.bayaandroid.features.categories;

public interface AllCategoriesFragment_GeneratedInjector {
  void injectAllCategoriesFragment(AllCategoriesFragment allCategoriesFragment);
}
