/*
 * Declares one method that injects dependencies into a given ProductImagePreviewFragment.
 */
package com.obdatro.bayaandroid.features.products;

public interface ProductImagePreviewFragment_GeneratedInjector {
  void injectProductImagePreviewFragment(ProductImagePreviewFragment productImagePreviewFragment);
}
