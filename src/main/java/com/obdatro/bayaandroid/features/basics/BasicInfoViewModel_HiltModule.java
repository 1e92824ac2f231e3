/*
 * Binds BasicInfoViewModel_AssistedFactory into a map of view model assisted factories, keyed by
 * the fully qualified BasicInfoViewModel class name as a string.
 */
package com.obdatro.bayaandroid.features.basics;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BasicInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.basics.BasicInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BasicInfoViewModel_AssistedFactory factory);
}
