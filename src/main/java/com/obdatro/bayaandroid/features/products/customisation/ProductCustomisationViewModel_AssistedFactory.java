/*
 * Creates ProductCustomisationViewModel instances for Hilt's view-model map. The view model takes
 * no dependencies, so the @Inject constructor is empty.
 */
package com.obdatro.bayaandroid.features.products.customisation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ProductCustomisationViewModel_AssistedFactory implements ViewModelAssistedFactory<ProductCustomisationViewModel> {
  @Inject
  ProductCustomisationViewModel_AssistedFactory() {
  }

  /**
   * Ignores the SavedStateHandle and builds a new view model with no arguments on each call.
   */
  @Override
  public ProductCustomisationViewModel create(SavedStateHandle handle) {
    return new ProductCustomisationViewModel();
  }
}
