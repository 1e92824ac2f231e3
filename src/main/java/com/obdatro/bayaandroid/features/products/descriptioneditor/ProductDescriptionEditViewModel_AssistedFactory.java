/*
 * Builds ProductDescriptionEditViewModel instances for Hilt's ViewModel lookup; the view model
 * takes no dependencies, so this factory holds no state and needs nothing injected.
 */
package com.obdatro.bayaandroid.features.products.descriptioneditor;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ProductDescriptionEditViewModel_AssistedFactory implements ViewModelAssistedFactory<ProductDescriptionEditViewModel> {
  @Inject
  ProductDescriptionEditViewModel_AssistedFactory() {
  }

  @Override
  public ProductDescriptionEditViewModel create(SavedStateHandle arg0) {
    return new ProductDescriptionEditViewModel();
  }
}
