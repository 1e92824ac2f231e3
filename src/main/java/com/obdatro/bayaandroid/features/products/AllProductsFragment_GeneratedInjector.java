/*
 * Declares one method that injects dependencies into a given AllProductsFragment.
 */
package com.obdatro.bayaandroid.features.products;

public interface AllProductsFragment_GeneratedInjector {
  void injectAllProductsFragment(AllProductsFragment allProductsFragment);
}
