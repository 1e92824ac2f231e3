/*
 * Adds EditProductViewModel_AssistedFactory to a string-keyed Dagger map of
 * ViewModelAssistedFactory bindings, keyed by the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditProductViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.products.EditProductViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      EditProductViewModel_AssistedFactory factory);
}
