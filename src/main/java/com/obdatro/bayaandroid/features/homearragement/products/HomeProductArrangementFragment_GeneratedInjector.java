/*
 * Declares the one method through which an injection component fills the injected members of a
 * HomeProductArrangementFragment.
 */
package com.obdatro.bayaandroid.features.homearragement.products;

public interface HomeProductArrangementFragment_GeneratedInjector {
  void injectHomeProductArrangementFragment(
      HomeProductArrangementFragment homeProductArrangementFragment);
}
