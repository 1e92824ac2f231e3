/*
 * Adds NavigationViewModel_AssistedFactory to the multibound map of ViewModel assisted factories.
 * Its string key is the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.navigation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NavigationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.navigation.NavigationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NavigationViewModel_AssistedFactory factory);
}
