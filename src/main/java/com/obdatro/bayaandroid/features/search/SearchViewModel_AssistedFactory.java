/*
 * Builds SearchViewModel instances on request. The constructor stores six Providers. Each create
 * call resolves five of them with get() and passes the business id Provider itself, unresolved, as
 * the first argument.
 */
package com.obdatro.bayaandroid.features.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.SearchRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  /**
   * Unlike the other five fields, this Provider is handed to the view model as is, so the Long is
   * read whenever that code calls get().
   */
  private final Provider<Long> businessId;

  private final Provider<SearchRepository> searchRepository;

  private final Provider<Router> router;

  private final Provider<BusinessSessionCache> businessSessionCache;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<AnalyticsUtils> analyticsUtils;

  @Inject
  SearchViewModel_AssistedFactory(Provider<Long> businessId,
      Provider<SearchRepository> searchRepository, Provider<Router> router,
      Provider<BusinessSessionCache> businessSessionCache,
      Provider<SubscriptionManager> subscriptionManager, Provider<AnalyticsUtils> analyticsUtils) {
    this.businessId = businessId;
    this.searchRepository = searchRepository;
    this.router = router;
    this.businessSessionCache = businessSessionCache;
    this.subscriptionManager = subscriptionManager;
    this.analyticsUtils = analyticsUtils;
  }

  @Override
  public SearchViewModel create(SavedStateHandle handle) {
    // The five get() calls run at this moment, so each new view model receives whatever those
    // Providers return for this call.
    return new SearchViewModel(businessId, searchRepository.get(), router.get(), businessSessionCache.get(), subscriptionManager.get(), analyticsUtils.get());
  }
}
