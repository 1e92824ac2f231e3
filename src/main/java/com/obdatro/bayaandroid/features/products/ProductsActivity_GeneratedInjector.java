/*
 * Declares the one method through which a ProductsActivity receives its injected members.
 */
package com.obdatro.bayaandroid.features.products;

public interface ProductsActivity_GeneratedInjector {
  void injectProductsActivity(ProductsActivity productsActivity);
}
