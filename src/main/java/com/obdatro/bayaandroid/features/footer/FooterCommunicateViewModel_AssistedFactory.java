/*
 * Supplies FooterCommunicateViewModel objects for the ViewModel factory map. The view model takes
 * no dependencies, so this factory holds no state.
 */
package com.obdatro.bayaandroid.features.footer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class FooterCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<FooterCommunicateViewModel> {
  @Inject
  FooterCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public FooterCommunicateViewModel create(SavedStateHandle handle) {
    // The saved-state handle is not passed on, and each call returns a new view model.
    return new FooterCommunicateViewModel();
  }
}
