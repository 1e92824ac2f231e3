/*
 * Creates AboutCommunicateViewModel for the ViewModel factory map. The model takes no
 * dependencies, so create() ignores the SavedStateHandle and returns a new object on each call.
 */
package com.obdatro.bayaandroid.features.about;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class AboutCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<AboutCommunicateViewModel> {
  @Inject
  AboutCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public AboutCommunicateViewModel create(SavedStateHandle handle) {
    return new AboutCommunicateViewModel();
  }
}
