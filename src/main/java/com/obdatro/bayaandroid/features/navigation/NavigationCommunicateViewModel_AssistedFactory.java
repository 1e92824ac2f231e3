/*
 * Builds NavigationCommunicateViewModel through its no-argument constructor. The view model takes
 * no dependencies, so the injectable constructor here takes none either.
 */
package com.obdatro.bayaandroid.features.navigation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class NavigationCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<NavigationCommunicateViewModel> {
  @Inject
  NavigationCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public NavigationCommunicateViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and every call returns a new view model.
    return new NavigationCommunicateViewModel();
  }
}
