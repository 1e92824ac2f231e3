/*
 * Binds CurrencyViewModel_AssistedFactory into a Dagger map of ViewModel assisted factories keyed
 * by string.
 */
package com.obdatro.bayaandroid.features.currency;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CurrencyViewModel_HiltModule {
  /**
   * The key equals CurrencyViewModel's fully qualified class name and must change along with it.
   */
  @Binds
  @IntoMap
  @StringKey(value = "com.obdatro.bayaandroid.features.currency.CurrencyViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CurrencyViewModel_AssistedFactory factory);
}
