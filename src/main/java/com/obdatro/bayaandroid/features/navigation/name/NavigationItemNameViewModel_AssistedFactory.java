/*
 * Creates NavigationItemNameViewModel instances, each built with a BusinessAndWebId and a
 * NavigationRepository. It keeps providers rather than values, so both dependencies are fetched at
 * each create call instead of when this factory is built.
 */
package com.obdatro.bayaandroid.features.navigation.name;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.NavigationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NavigationItemNameViewModel_AssistedFactory implements ViewModelAssistedFactory<NavigationItemNameViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<NavigationRepository> navigationRepository;

  @Inject
  NavigationItemNameViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<NavigationRepository> navigationRepository) {
    this.businessAndWebId = businessAndWebId;
    this.navigationRepository = navigationRepository;
  }

  @Override
  public NavigationItemNameViewModel create(SavedStateHandle handle) {
    // get() runs on every create, so whether two view models share these objects depends on how
    // the providers are scoped.
    return new NavigationItemNameViewModel(businessAndWebId.get(), navigationRepository.get());
  }
}
