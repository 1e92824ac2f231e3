/*
 * Registers ProductCustomisationViewModel_AssistedFactory in Dagger's map of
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
public interface ProductCustomisationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ProductCustomisationViewModel_AssistedFactory factory);
}
