/*
 * Declares the hook through which Hilt injects a SelectCategoriesFragment's dependencies.
 */
package com.obdatro.bayaandroid.features.categories;

public interface SelectCategoriesFragment_GeneratedInjector {
  void injectSelectCategoriesFragment(SelectCategoriesFragment selectCategoriesFragment);
}
