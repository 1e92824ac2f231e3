/*
 * Creates ProductCustomisationListViewModel instances for Hilt's view-model map. The view model
 * needs no dependencies, so the @Inject constructor takes none.
 */
package com.obdatro.bayaandroid.features.products.customisation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ProductCustomisationListViewModel_AssistedFactory implements ViewModelAssistedFactory<ProductCustomisationListViewModel> {
  @Inject
  ProductCustomisationListViewModel_AssistedFactory() {
  }

  /**
   * Ignores the SavedStateHandle and returns a new view model built with no arguments on every
   * call.
   */
  @Override
  public ProductCustomisationListViewModel create(SavedStateHandle handle) {
    return new ProductCustomisationListViewModel();
  }
}
