/*
 * Binds LookAndFeelViewModel_AssistedFactory into the string-keyed Dagger map of
 * ViewModelAssistedFactory values.
 */
package com.obdatro.bayaandroid.features.lookandfeel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LookAndFeelViewModel_HiltModule {
  /**
   * The key is the view model's full class name. A misspelt key still compiles, since the string
   * is not checked against the class.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LookAndFeelViewModel_AssistedFactory factory);
}
