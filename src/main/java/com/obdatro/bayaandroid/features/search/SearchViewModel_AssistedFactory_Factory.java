/*
 * Supplies SearchViewModel_AssistedFactory objects through the Dagger Factory interface. The six
 * Providers are captured once at construction and reused for every get() call, which delegates to
 * newInstance. The static create method is a shortcut for the constructor. No Provider is resolved
 * here: all six are passed through as Provider objects, and their values are only read later
 * inside the assisted factory's create method.
 */
package com.obdatro.bayaandroid.features.search;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.SearchRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  /**
   * These fields are in the same order as the assisted factory's constructor parameters, and
   * newInstance forwards them by position.
   */
  private final Provider<Long> businessIdProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public SearchViewModel_AssistedFactory_Factory(Provider<Long> businessIdProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Router> routerProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.businessIdProvider = businessIdProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.routerProvider = routerProvider;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public SearchViewModel_AssistedFactory get() {
    // Nothing is cached, so each get() call yields a new assisted factory that wraps the same six
    // Providers.
    return newInstance(businessIdProvider, searchRepositoryProvider, routerProvider, businessSessionCacheProvider, subscriptionManagerProvider, analyticsUtilsProvider);
  }

  /**
   * Static equivalent of the public constructor, taking the Providers in the same order.
   */
  public static SearchViewModel_AssistedFactory_Factory create(
      Provider<Long> businessIdProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<Router> routerProvider, Provider<BusinessSessionCache> businessSessionCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new SearchViewModel_AssistedFactory_Factory(businessIdProvider, searchRepositoryProvider, routerProvider, businessSessionCacheProvider, subscriptionManagerProvider, analyticsUtilsProvider);
  }

  public static SearchViewModel_AssistedFactory newInstance(Provider<Long> businessId,
      Provider<SearchRepository> searchRepository, Provider<Router> router,
      Provider<BusinessSessionCache> businessSessionCache,
      Provider<SubscriptionManager> subscriptionManager, Provider<AnalyticsUtils> analyticsUtils) {
    // This can reach the package-private constructor only because both classes sit in the same
    // package.
    return new SearchViewModel_AssistedFactory(businessId, searchRepository, router, businessSessionCache, subscriptionManager, analyticsUtils);
  }
}
