/*
 * Builds AddNavigationViewModel objects when a ViewModel factory asks for one. It holds a Provider
 * for each of the three constructor dependencies rather than the values themselves. Each create
 * call asks every provider for a value at that moment, so whether view models share a repository
 * or manager depends on how those bindings are scoped.
 */
package com.obdatro.bayaandroid.features.navigation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.NavigationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddNavigationViewModel_AssistedFactory implements ViewModelAssistedFactory<AddNavigationViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<NavigationRepository> navigationRepository;

  private final Provider<SubscriptionManager> subscriptionManager;

  @Inject
  AddNavigationViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<NavigationRepository> navigationRepository,
      Provider<SubscriptionManager> subscriptionManager) {
    this.businessAndWebId = businessAndWebId;
    this.navigationRepository = navigationRepository;
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public AddNavigationViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not passed on. The view model receives only the three
    // provided values, in the order its constructor declares them.
    return new AddNavigationViewModel(businessAndWebId.get(), navigationRepository.get(), subscriptionManager.get());
  }
}
