/*
 * Creates a PagesCommunicateViewModel for Hilt's ViewModel factory. Because the view model takes
 * no constructor arguments, the SavedStateHandle goes unused and no providers are held.
 */
package com.obdatro.bayaandroid.features.pages;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class PagesCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<PagesCommunicateViewModel> {
  @Inject
  PagesCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public PagesCommunicateViewModel create(SavedStateHandle handle) {
    return new PagesCommunicateViewModel();
  }
}
