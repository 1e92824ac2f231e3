/*
 * Creates a FontCommunicateViewModel, which takes no dependencies. The factory holds no state, and
 * create ignores its SavedStateHandle and returns a new instance on every call.
 */
package com.obdatro.bayaandroid.features.fonts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class FontCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<FontCommunicateViewModel> {
  @Inject
  FontCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public FontCommunicateViewModel create(SavedStateHandle handle) {
    return new FontCommunicateViewModel();
  }
}
