/*
 * Registers HeaderViewModel_AssistedFactory in the injector's ViewModel factory map, keyed by
 * HeaderViewModel's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.header;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HeaderViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.header.HeaderViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HeaderViewModel_AssistedFactory factory);
}
