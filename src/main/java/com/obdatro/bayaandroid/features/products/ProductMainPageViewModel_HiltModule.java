/*
 * Registers ProductMainPageViewModel_AssistedFactory in a Dagger map of ViewModelAssistedFactory
 * entries, keyed by the string of the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProductMainPageViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.products.ProductMainPageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ProductMainPageViewModel_AssistedFactory factory);
}
