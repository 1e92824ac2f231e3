/*
 * Binds FontCommunicateViewModel_AssistedFactory into Dagger's ViewModelAssistedFactory map under
 * the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.fonts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface FontCommunicateViewModel_HiltModule {
  /**
   * If the view model is renamed or moved, this key must change with it.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.fonts.FontCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FontCommunicateViewModel_AssistedFactory factory);
}
