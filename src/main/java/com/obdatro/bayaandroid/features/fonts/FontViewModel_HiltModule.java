/*
 * Registers FontViewModel_AssistedFactory in Dagger's ViewModelAssistedFactory map, keyed by the
 * view model's fully qualified name.
 */
package com.obdatro.bayaandroid.features.fonts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface FontViewModel_HiltModule {
  /**
   * The key must stay equal to the view model's class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.fonts.FontViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FontViewModel_AssistedFactory factory);
}
