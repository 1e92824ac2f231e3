/*
 * Binds PickLocationViewModel_AssistedFactory into a string-keyed Dagger map of
 * ViewModelAssistedFactory values.
 */
package com.obdatro.bayaandroid.features.locationpicker;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PickLocationViewModel_HiltModule {
  /**
   * The key is the view model's full class name. A misspelt key still compiles, since the string
   * is not checked against the class.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.locationpicker.PickLocationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PickLocationViewModel_AssistedFactory factory);
}
