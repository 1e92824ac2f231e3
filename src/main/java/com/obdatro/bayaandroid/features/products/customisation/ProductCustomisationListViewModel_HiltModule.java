/*
 * Registers ProductCustomisationListViewModel_AssistedFactory in Dagger's map of
 * ViewModelAssistedFactory entries, keyed by the string of the view model's fully qualified class
 * name.
 */
package com.obdatro.bayaandroid.features.products.customisation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProductCustomisationListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ProductCustomisationListViewModel_AssistedFactory factory);
}
