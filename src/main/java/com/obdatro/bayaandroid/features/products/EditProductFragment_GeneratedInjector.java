/*
 * Declares one method that injects dependencies into a given EditProductFragment.
 */
package com.obdatro.bayaandroid.features.products;

public interface EditProductFragment_GeneratedInjector {
  void injectEditProductFragment(EditProductFragment editProductFragment);
}
