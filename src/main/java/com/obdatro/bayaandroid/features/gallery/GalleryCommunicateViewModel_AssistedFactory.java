/*
 * Builds GalleryCommunicateViewModel instances when the keyed ViewModel factory map asks for one;
 * the view model takes no constructor arguments.
 */
package com.obdatro.bayaandroid.features.gallery;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class GalleryCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<GalleryCommunicateViewModel> {
  @Inject
  GalleryCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public GalleryCommunicateViewModel create(SavedStateHandle handle) {
    return new GalleryCommunicateViewModel();
  }
}
