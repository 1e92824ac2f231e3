/*
 * Declares the one method through which a ProductCustomisationFragment receives its injected
 * members.
 */
package com.obdatro.bayaandroid.features.products.customisation;

public interface ProductCustomisationFragment_GeneratedInjector {
  void injectProductCustomisationFragment(ProductCustomisationFragment productCustomisationFragment);
}
