/*
 * Declares the one method through which a ProductCustomisationListFragment receives its injected
 * members.
 */
package com.obdatro.bayaandroid.features.products.customisation;

public interface ProductCustomisationListFragment_GeneratedInjector {
  void injectProductCustomisationListFragment(
      ProductCustomisationListFragment productCustomisationListFragment);
}
