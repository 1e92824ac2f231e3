/*
 * Supplies LookAndFeelViewModel_AssistedFactory instances. It holds eight Providers, one per view
 * model dependency, and passes the Providers themselves, not their values, into each new assisted
 * factory, so no dependency is resolved in this class. create builds this Factory. get builds an
 * assisted factory from the stored Providers, and newInstance does the same from Providers passed
 * in directly.
 */
package com.obdatro.bayaandroid.features.lookandfeel;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookAndFeelViewModel_AssistedFactory_Factory implements Factory<LookAndFeelViewModel_AssistedFactory> {
  /**
   * None of the Provider fields is ever called with get here; each is handed on unchanged.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<LookAndFeelRepository> lookAndFeelRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserUtil> userUtilsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Stores all eight Providers in the order the assisted factory's constructor expects them.
   */
  public LookAndFeelViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilsProvider,
      Provider<Router> routerProvider, Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.lookAndFeelRepoProvider = lookAndFeelRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.routerProvider = routerProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public LookAndFeelViewModel_AssistedFactory get() {
    return newInstance(businessAndWebIdProvider, lookAndFeelRepoProvider, analyticsUtilsProvider, userUtilsProvider, routerProvider, deeplinkRoutingHelperProvider, businessSessionCacheProvider, subscriptionManagerProvider);
  }

  /**
   * Static shortcut for the constructor, with the same parameter order.
   */
  public static LookAndFeelViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilsProvider,
      Provider<Router> routerProvider, Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new LookAndFeelViewModel_AssistedFactory_Factory(businessAndWebIdProvider, lookAndFeelRepoProvider, analyticsUtilsProvider, userUtilsProvider, routerProvider, deeplinkRoutingHelperProvider, businessSessionCacheProvider, subscriptionManagerProvider);
  }

  /**
   * Static, so a caller that already holds the Providers can build the assisted factory without
   * first creating this Factory. get delegates here, so both paths build it identically.
   */
  public static LookAndFeelViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilsProvider,
      Provider<Router> routerProvider, Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // The Provider arguments are positional, but every type is distinct, so a wrong order is a
    // compile error.
    return new LookAndFeelViewModel_AssistedFactory(businessAndWebIdProvider, lookAndFeelRepoProvider, analyticsUtilsProvider, userUtilsProvider, routerProvider, deeplinkRoutingHelperProvider, businessSessionCacheProvider, subscriptionManagerProvider);
  }
}
