/*
 * Builds PagesViewModel instances when Hilt's ViewModel factory requests one. It keeps Providers
 * for the business/web id, the pages repository, the subscription manager and the Router. Each
 * create call resolves all four providers at that moment, so the scope bound to each type decides
 * whether view models share them.
 */
package com.obdatro.bayaandroid.features.pages;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.PagesRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PagesViewModel_AssistedFactory implements ViewModelAssistedFactory<PagesViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<PagesRepository> pagesRepository;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<Router> router;

  @Inject
  PagesViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<PagesRepository> pagesRepository,
      Provider<SubscriptionManager> subscriptionManager, Provider<Router> router) {
    this.businessAndWebId = businessAndWebId;
    this.pagesRepository = pagesRepository;
    this.subscriptionManager = subscriptionManager;
    this.router = router;
  }

  @Override
  public PagesViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not forwarded. The argument order must match the PagesViewModel
    // constructor.
    return new PagesViewModel(businessAndWebId.get(), pagesRepository.get(), subscriptionManager.get(), router.get());
  }
}
