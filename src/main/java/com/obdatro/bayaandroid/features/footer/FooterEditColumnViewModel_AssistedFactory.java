/*
 * Builds FooterEditColumnViewModel objects for the ViewModel factory map. It holds only a router
 * provider, which is read again each time create runs.
 */
package com.obdatro.bayaandroid.features.footer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FooterEditColumnViewModel_AssistedFactory implements ViewModelAssistedFactory<FooterEditColumnViewModel> {
  private final Provider<Router> router;

  @Inject
  FooterEditColumnViewModel_AssistedFactory(Provider<Router> router) {
    this.router = router;
  }

  @Override
  public FooterEditColumnViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used, and the router is fetched from the provider for every new
    // view model.
    return new FooterEditColumnViewModel(router.get());
  }
}
