/*
 * Dagger module that puts ThemesCommunicateViewModel_AssistedFactory into the string-keyed map of
 * ViewModel assisted factories.
 */
package com.obdatro.bayaandroid.features.themes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ThemesCommunicateViewModel_HiltModule {
  /**
   * The map key is the fully qualified name of ThemesCommunicateViewModel and has to be kept in
   * step with that class's package and name.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ThemesCommunicateViewModel_AssistedFactory factory);
}
