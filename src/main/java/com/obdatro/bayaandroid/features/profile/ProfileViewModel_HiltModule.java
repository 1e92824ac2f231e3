/*
 * Dagger module that adds the ProfileViewModel assisted factory to a map of ViewModel factories
 * keyed by class name.
 */
package com.obdatro.bayaandroid.features.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProfileViewModel_HiltModule {
  /**
   * The key is a literal string and does not follow a rename or move of ProfileViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.profile.ProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileViewModel_AssistedFactory factory);
}
