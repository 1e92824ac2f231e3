/*
 * Declares the hook through which Hilt injects a CategoryProductsFragment's dependencies.
 */
package com.obdatro.bayaandroid.features.categories;

public interface CategoryProductsFragment_GeneratedInjector {
  void injectCategoryProductsFragment(CategoryProductsFragment categoryProductsFragment);
}
