/*
 * Adds NavigationCommunicateViewModel_AssistedFactory to the multibound map of ViewModel assisted
 * factories. Its string key equals the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.navigation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NavigationCommunicateViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NavigationCommunicateViewModel_AssistedFactory factory);
}
