/*
 * Supplies Dagger with AccountViewModel_AssistedFactory objects. The four providers captured at
 * construction are passed through unresolved, so building a factory never instantiates UserUtil,
 * SubscriptionManager, Router or AnalyticsUtils. Those are looked up later, when the assisted
 * factory creates a view model. The static create and newInstance methods build the Dagger factory
 * or the assisted factory directly from providers.
 */
package com.obdatro.bayaandroid.features.account;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory_Factory implements Factory<AccountViewModel_AssistedFactory> {
  private final Provider<UserUtil> userUtilProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public AccountViewModel_AssistedFactory_Factory(Provider<UserUtil> userUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.userUtilProvider = userUtilProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.routerProvider = routerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public AccountViewModel_AssistedFactory get() {
    // Every call returns a new assisted factory, and all of them share these same four provider
    // objects.
    return newInstance(userUtilProvider, subscriptionManagerProvider, routerProvider, analyticsUtilsProvider);
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring this factory from its
   * providers.
   */
  public static AccountViewModel_AssistedFactory_Factory create(
      Provider<UserUtil> userUtilProvider, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Router> routerProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AccountViewModel_AssistedFactory_Factory(userUtilProvider, subscriptionManagerProvider, routerProvider, analyticsUtilsProvider);
  }

  /**
   * Builds the assisted factory without a Dagger factory instance. The argument order matches the
   * assisted factory's constructor.
   */
  public static AccountViewModel_AssistedFactory newInstance(Provider<UserUtil> userUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AccountViewModel_AssistedFactory(userUtilProvider, subscriptionManagerProvider, routerProvider, analyticsUtilsProvider);
  }
}
