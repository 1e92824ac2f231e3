/*
 * Dagger module that adds the ProductDescriptionEditViewModel assisted factory to a map of
 * ViewModel factories keyed by class name.
 */
package com.obdatro.bayaandroid.features.products.descriptioneditor;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProductDescriptionEditViewModel_HiltModule {
  /**
   * The key is a literal string, so it does not follow a rename or move of the view model class.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProductDescriptionEditViewModel_AssistedFactory factory);
}
