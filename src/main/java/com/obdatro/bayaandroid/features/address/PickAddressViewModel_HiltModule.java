/*
 * Adds PickAddressViewModel_AssistedFactory to Dagger's map of ViewModel factories, under a string
 * key equal to PickAddressViewModel's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.address;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PickAddressViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.address.PickAddressViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PickAddressViewModel_AssistedFactory factory);
}
