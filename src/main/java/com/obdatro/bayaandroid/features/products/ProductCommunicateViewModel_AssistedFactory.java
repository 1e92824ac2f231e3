/*
 * Creates ProductCommunicateViewModel instances that need no dependencies. create ignores the
 * SavedStateHandle it receives and constructs a new view model on every call.
 */
package com.obdatro.bayaandroid.features.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ProductCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<ProductCommunicateViewModel> {
  @Inject
  ProductCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public ProductCommunicateViewModel create(SavedStateHandle handle) {
    return new ProductCommunicateViewModel();
  }
}
