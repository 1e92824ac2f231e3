/*
 * Builds ThemePreviewViewModel instances for the Hilt ViewModel factory mechanism. Dagger supplies
 * four dependency providers through the injected constructor. Because Provider objects are kept
 * rather than resolved values, no dependency is fetched until create runs.
 */
package com.obdatro.bayaandroid.features.themes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.ThemeRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ThemePreviewViewModel_AssistedFactory implements ViewModelAssistedFactory<ThemePreviewViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ThemeRepository> themeRepository;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<Router> router;

  /**
   * Only stores the four providers and calls get on none of them, so building this factory
   * resolves no dependency.
   */
  @Inject
  ThemePreviewViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ThemeRepository> themeRepository, Provider<SubscriptionManager> subscriptionManager,
      Provider<Router> router) {
    this.businessAndWebId = businessAndWebId;
    this.themeRepository = themeRepository;
    this.subscriptionManager = subscriptionManager;
    this.router = router;
  }

  @Override
  public ThemePreviewViewModel create(SavedStateHandle handle) {
    // Each call asks every provider for a value and passes them in constructor order: business and
    // web id, theme repository, subscription manager, router. The SavedStateHandle argument is not
    // used.
    return new ThemePreviewViewModel(businessAndWebId.get(), themeRepository.get(), subscriptionManager.get(), router.get());
  }
}
