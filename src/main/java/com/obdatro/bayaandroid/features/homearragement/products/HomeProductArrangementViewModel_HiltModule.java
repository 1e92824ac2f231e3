/*
 * Registers HomeProductArrangementViewModel_AssistedFactory in a Dagger multibinding map of
 * ViewModel assisted factories, keyed by the ViewModel's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.homearragement.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeProductArrangementViewModel_HiltModule {
  /**
   * The string key must equal the ViewModel class's full name exactly, because map entries are
   * found by this string. If the class is renamed or moved and this key is left unchanged, the
   * factory is no longer matched to it.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HomeProductArrangementViewModel_AssistedFactory factory);
}
