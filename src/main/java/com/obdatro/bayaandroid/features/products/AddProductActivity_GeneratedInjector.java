/*
 * Declares one method that injects dependencies into a given AddProductActivity.
 */
package com.obdatro.bayaandroid.features.products;

public interface AddProductActivity_GeneratedInjector {
  void injectAddProductActivity(AddProductActivity addProductActivity);
}
