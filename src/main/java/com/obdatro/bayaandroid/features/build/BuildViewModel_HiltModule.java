/*
 * Binds BuildViewModel_AssistedFactory into a map of view model assisted factories, keyed by the
 * fully qualified BuildViewModel class name as a string.
 */
package com.obdatro.bayaandroid.features.build;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BuildViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.build.BuildViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BuildViewModel_AssistedFactory factory);
}
