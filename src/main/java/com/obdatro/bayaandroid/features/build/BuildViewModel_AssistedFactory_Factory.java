/*
 * Supplies BuildViewModel_AssistedFactory objects to the dependency graph from nine stored
 * providers. Each get passes those providers themselves, not resolved values, to newInstance,
 * which builds a fresh assisted factory. As a result, no repository, router, helper or manager is
 * created until that factory's create runs. The static create builds this factory from the same
 * nine providers in the same order, and newInstance can be called without an instance of this
 * class.
 */
package com.obdatro.bayaandroid.features.build;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.BlocksRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All fields are final and set once in the constructor, so every get reuses the same providers.
 */
public final class BuildViewModel_AssistedFactory_Factory implements Factory<BuildViewModel_AssistedFactory> {
  private final Provider<BlocksRepository> blocksRepositoryProvider;

  /**
   * Holds a BasicRepository provider, which lands in the second constructor slot of both the
   * assisted factory and BuildViewModel.
   */
  private final Provider<BasicRepository> businessRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<UserUtil> userUtilProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  /**
   * Only stores the providers and calls get on none of them.
   */
  public BuildViewModel_AssistedFactory_Factory(
      Provider<BlocksRepository> blocksRepositoryProvider,
      Provider<BasicRepository> businessRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<TitlesRepository> titlesRepositoryProvider, Provider<UserUtil> userUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    this.blocksRepositoryProvider = blocksRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.routerProvider = routerProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.userUtilProvider = userUtilProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
  }

  /**
   * Returns a new assisted factory on each call rather than caching one, so two calls yield two
   * distinct factories that share the same nine providers.
   */
  @Override
  public BuildViewModel_AssistedFactory get() {
    return newInstance(blocksRepositoryProvider, businessRepositoryProvider, analyticsUtilsProvider, routerProvider, deeplinkRoutingHelperProvider, titlesRepositoryProvider, userUtilProvider, subscriptionManagerProvider, businessSessionCacheProvider);
  }

  /**
   * Static shortcut for the constructor that takes the providers in the same order.
   */
  public static BuildViewModel_AssistedFactory_Factory create(
      Provider<BlocksRepository> blocksRepositoryProvider,
      Provider<BasicRepository> businessRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<TitlesRepository> titlesRepositoryProvider, Provider<UserUtil> userUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new BuildViewModel_AssistedFactory_Factory(blocksRepositoryProvider, businessRepositoryProvider, analyticsUtilsProvider, routerProvider, deeplinkRoutingHelperProvider, titlesRepositoryProvider, userUtilProvider, subscriptionManagerProvider, businessSessionCacheProvider);
  }

  public static BuildViewModel_AssistedFactory newInstance(
      Provider<BlocksRepository> blocksRepositoryProvider,
      Provider<BasicRepository> businessRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<TitlesRepository> titlesRepositoryProvider, Provider<UserUtil> userUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new BuildViewModel_AssistedFactory(blocksRepositoryProvider, businessRepositoryProvider, analyticsUtilsProvider, routerProvider, deeplinkRoutingHelperProvider, titlesRepositoryProvider, userUtilProvider, subscriptionManagerProvider, businessSessionCacheProvider);
  }
}
