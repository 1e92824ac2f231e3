/*
 * Builds FooterViewModel objects for the string-keyed ViewModel factory map. It keeps four
 * providers: the business-and-web id, footer repository, router and subscription manager. Each
 * provider is read only inside create, so these dependencies are resolved per view model rather
 * than when the factory itself is built.
 */
package com.obdatro.bayaandroid.features.footer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.FooterRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FooterViewModel_AssistedFactory implements ViewModelAssistedFactory<FooterViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<FooterRepository> footerRepository;

  private final Provider<Router> router;

  /**
   * The subscription manager appears only in this footer factory, not in the column or edit-column
   * factories.
   */
  private final Provider<SubscriptionManager> subscriptionManager;

  @Inject
  FooterViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<FooterRepository> footerRepository, Provider<Router> router,
      Provider<SubscriptionManager> subscriptionManager) {
    this.businessAndWebId = businessAndWebId;
    this.footerRepository = footerRepository;
    this.router = router;
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public FooterViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Arguments go in FooterViewModel's constructor order (id,
    // repository, router, subscription manager), and reordering them here without changing that
    // constructor would break the build or mix up same-typed arguments.
    return new FooterViewModel(businessAndWebId.get(), footerRepository.get(), router.get(), subscriptionManager.get());
  }
}
