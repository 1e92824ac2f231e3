/*
 * Declares the one method through which a ProductsFragment receives its injected members.
 */
package com.obdatro.bayaandroid.features.products;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
