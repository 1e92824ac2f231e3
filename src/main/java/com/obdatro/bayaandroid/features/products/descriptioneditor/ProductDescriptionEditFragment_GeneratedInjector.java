/*
 * Declares the Dagger hook that injects members into a ProductDescriptionEditFragment instance.
 */
package com.obdatro.bayaandroid.features.products.descriptioneditor;

public interface ProductDescriptionEditFragment_GeneratedInjector {
  void injectProductDescriptionEditFragment(ProductDescriptionEditFragment productDescriptionEditFragment);
}
