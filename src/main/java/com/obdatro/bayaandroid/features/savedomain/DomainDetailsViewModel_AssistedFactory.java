/*
 * Creates DomainDetailsViewModel instances with no dependencies; create ignores the
 * SavedStateHandle and returns a new view model on each call.
 */
package com.obdatro.bayaandroid.features.savedomain;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class DomainDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<DomainDetailsViewModel> {
  @Inject
  DomainDetailsViewModel_AssistedFactory() {
  }

  @Override
  public DomainDetailsViewModel create(SavedStateHandle handle) {
    return new DomainDetailsViewModel();
  }
}
