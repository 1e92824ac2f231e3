/*
 * Adds AllProductsListViewModel_AssistedFactory to a string-keyed Dagger map of
 * ViewModelAssistedFactory bindings. The key is the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AllProductsListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.products.AllProductsListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AllProductsListViewModel_AssistedFactory factory);
}
