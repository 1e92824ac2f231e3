/*
 * Assisted factory for ThemesCommunicateViewModel, which takes no dependencies, so the injected
 * constructor has nothing to store.
 */
package com.obdatro.bayaandroid.features.themes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ThemesCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<ThemesCommunicateViewModel> {
  @Inject
  ThemesCommunicateViewModel_AssistedFactory() {
  }

  /**
   * Returns a new ViewModel on every call and ignores the SavedStateHandle.
   */
  @Override
  public ThemesCommunicateViewModel create(SavedStateHandle handle) {
    return new ThemesCommunicateViewModel();
  }
}
