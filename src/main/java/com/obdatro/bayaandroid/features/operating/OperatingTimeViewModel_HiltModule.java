/*
 * Registers OperatingTimeViewModel_AssistedFactory in Dagger's multibound map of ViewModel
 * factories.
 */
package com.obdatro.bayaandroid.features.operating;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OperatingTimeViewModel_HiltModule {
  /**
   * The string key must equal the view model's fully qualified class name, or the lookup finds
   * nothing.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.operating.OperatingTimeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(OperatingTimeViewModel_AssistedFactory factory);
}
