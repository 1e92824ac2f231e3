/*
 * Registers AboutSelectionViewModel_AssistedFactory in the ViewModelAssistedFactory map, keyed by
 * AboutSelectionViewModel's fully qualified class name, so a lookup by that string finds this
 * factory.
 */
package com.obdatro.bayaandroid.features.about;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AboutSelectionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.about.AboutSelectionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AboutSelectionViewModel_AssistedFactory factory);
}
