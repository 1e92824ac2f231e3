/*
 * Builds WhyUsCommunicateViewModel objects for the ViewModel factory; create ignores the
 * SavedStateHandle and returns a new view model with no constructor arguments on every call.
 */
package com.obdatro.bayaandroid.features.whyus;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class WhyUsCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<WhyUsCommunicateViewModel> {
  @Inject
  WhyUsCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public WhyUsCommunicateViewModel create(SavedStateHandle handle) {
    return new WhyUsCommunicateViewModel();
  }
}
