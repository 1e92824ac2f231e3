/*
 * Registers ChooseFontViewModel_AssistedFactory in Dagger's ViewModelAssistedFactory map, keyed by
 * the view model's fully qualified name.
 */
package com.obdatro.bayaandroid.features.fonts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ChooseFontViewModel_HiltModule {
  /**
   * Keep this key equal to the view model's class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChooseFontViewModel_AssistedFactory factory);
}
