/*
 * Registers AboutCommunicateViewModel_AssistedFactory in a map of ViewModelAssistedFactory keyed
 * by the view model's fully qualified class name, so a lookup by that string reaches this factory.
 */
package com.obdatro.bayaandroid.features.about;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AboutCommunicateViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AboutCommunicateViewModel_AssistedFactory factory);
}
