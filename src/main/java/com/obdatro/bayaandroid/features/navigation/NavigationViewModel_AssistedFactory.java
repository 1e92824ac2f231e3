/*
 * Builds NavigationViewModel objects for the ViewModel factory from four held providers: the
 * business and web id, the navigation repository, the subscription manager and a Router. A value
 * is pulled from each provider only inside create, so every new view model gets whatever those
 * bindings supply at that moment.
 */
package com.obdatro.bayaandroid.features.navigation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.NavigationRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NavigationViewModel_AssistedFactory implements ViewModelAssistedFactory<NavigationViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<NavigationRepository> navigationRepository;

  private final Provider<SubscriptionManager> subscriptionManager;

  /**
   * The Router provider is the one dependency this factory holds that the add-navigation factory
   * lacks.
   */
  private final Provider<Router> router;

  @Inject
  NavigationViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<NavigationRepository> navigationRepository,
      Provider<SubscriptionManager> subscriptionManager, Provider<Router> router) {
    this.businessAndWebId = businessAndWebId;
    this.navigationRepository = navigationRepository;
    this.subscriptionManager = subscriptionManager;
    this.router = router;
  }

  @Override
  public NavigationViewModel create(SavedStateHandle handle) {
    // Arguments follow NavigationViewModel's constructor order: id, repository, subscription
    // manager, router. The SavedStateHandle is not used.
    return new NavigationViewModel(businessAndWebId.get(), navigationRepository.get(), subscriptionManager.get(), router.get());
  }
}
