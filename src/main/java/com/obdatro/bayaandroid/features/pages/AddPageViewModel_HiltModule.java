/*
 * Registers AddPageViewModel_AssistedFactory in Dagger's multibound map of ViewModel factories.
 */
package com.obdatro.bayaandroid.features.pages;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddPageViewModel_HiltModule {
  /**
   * The map key must match the view model's fully qualified class name for lookup to succeed.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.pages.AddPageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddPageViewModel_AssistedFactory factory);
}
