/*
 * Registers NavigationItemNameViewModel_AssistedFactory in a map of view-model factories, keyed by
 * the view model's fully qualified class name, so a lookup by that name yields this factory.
 */
package com.obdatro.bayaandroid.features.navigation.name;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NavigationItemNameViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NavigationItemNameViewModel_AssistedFactory factory);
}
