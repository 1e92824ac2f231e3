/*
 * Registers PagesCommunicateViewModel_AssistedFactory in Dagger's multibound map of ViewModel
 * factories, keyed by name.
 */
package com.obdatro.bayaandroid.features.pages;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PagesCommunicateViewModel_HiltModule {
  /**
   * The key must be the view model's fully qualified class name, or the lookup misses this
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.pages.PagesCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PagesCommunicateViewModel_AssistedFactory factory);
}
